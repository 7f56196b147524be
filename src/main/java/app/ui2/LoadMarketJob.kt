/*
 * Queries each ProductSku in turn and keeps the details of those that succeed, keyed by sku. On
 * the main dispatcher it merges them into the activity's products map and runs MarketRefreshTask
 * in that scope.
 */
package app.ui2

import billing.ProductSku
import billing.queryProductDetail
import com.alnobex.games.common.ui.MarketActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import market.MarketDetail
import kotlin.coroutines.Continuation

/** Asks the store for each product's details, then binds the market's rows on the main thread. */
class LoadMarketJob(val activity: MarketActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val found = HashMap<String, MarketDetail>()
        for (product in ProductSku.values()) {
            // A failed query is skipped, so that sku keeps whatever entry products already had.
            queryProductDetail(product).onSuccess { found[product.sku] = it }
        }
        withContext(Dispatchers.Main) {
            @Suppress("UNCHECKED_CAST")
            (activity.products as HashMap<Any?, Any?>).putAll(found)
            @Suppress("UNCHECKED_CAST")
            (MarketRefreshTask(activity, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
}
