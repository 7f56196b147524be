package app.ui2

import base.BaseActivity
import billing.launchPurchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import market.MarketDetail
import kotlin.coroutines.Continuation

/** Runs the store's purchase flow for the product that the offer popup shows; a bought product closes the popup. */
class SaveItemJob(
    val activity: BaseActivity,
    val popup: ProductPopup,
    val detail: MarketDetail,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (launchPurchase(activity, detail.id, detail.details)) {
            withContext(Dispatchers.Main) { popup.dismiss() }
        }
    }
}
