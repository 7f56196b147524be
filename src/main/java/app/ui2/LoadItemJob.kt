package app.ui2

import billing.launchPurchase
import com.alnobex.games.common.ui.MarketActivity
import kotlinx.coroutines.CoroutineScope
import purchase.ProductDetail
import kotlin.coroutines.Continuation

/** Runs the store's purchase flow for the product picked on the market screen. */
class LoadItemJob(
    val activity: MarketActivity,
    val product: ProductDetail,
    val details: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        launchPurchase(activity, product, details)
    }
}
