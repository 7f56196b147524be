/*
 * Picks one product to offer and shows the invite popup for it: after a half-second delay it
 * checks launch count and popup state, chooses a SKU from ad-free state, passed levels and play
 * time, queries its market detail, and on success hands both to InviteLauncher on Main.
 */
package app.ui2

import base.BaseActivity
import billing.PremiumFlags
import billing.ProductSku
import com.alnobex.games.common.GameApp
import billing.queryProductDetail
import market.MarketDetail
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.progress.PlayTimeStore
import app.bridge.GameAppHelper

class PromoOfferChecker(val hostActivity: BaseActivity) : suspend (CoroutineScope) -> Unit {

    /** As MainActivity launches it on each resume, with a completion that is not used. */
    constructor(hostActivity: BaseActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(hostActivity)

    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(500L)
        // An offer is made only on every seventh launch and only while the invite popup hasn't been shown.
        if (GameApp.launchCount % 7 != 0L || ProductPopup.isShown) return
        val productHolder = Ref.ObjectRef<ProductSku?>()
        // Only false counts as ads on; example: 51 passed levels offers all-in-one, 50 keeps
        // remove-ads.
        if (PremiumFlags.adFreeLive.value == false) {
            productHolder.element = ProductSku.CONS_REMOVE_ADS
            if (GameAppHelper.getSyberenDbManager().levelDao().passedCount > 50) {
                productHolder.element = ProductSku.CONS_ALL_IN_ONE
            }
        } else if (PlayTimeStore.readPlayTime() < 50L) {
            productHolder.element = ProductSku.CONS_BUY_500_COIN
        }
        val product = productHolder.element ?: return
        val result = queryProductDetail(product)
        // A failed query ends with no popup.
        if (result.isSuccess) {
            val productDetail = result.getOrThrow() as MarketDetail
            withContext(Dispatchers.Main) {
                InviteLauncher(hostActivity, productHolder, productDetail)(this)
            }
        }
    }
}
