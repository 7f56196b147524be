/*
 * Shows the purchase popup for one product on the activity's window and logs a view event named
 * after its SKU, doing both only while ProductPopup's shared shown flag is false.
 */
package app.ui2

import app.analytics.ViewItemLogger
import android.view.Window
import base.BaseActivity
import billing.ProductSku
import market.MarketDetail
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock

class InviteLauncher(
    val activity: BaseActivity,
    private val productHolder: Ref.ObjectRef<ProductSku?>,
    private val productDetail: MarketDetail
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // A cancelled scope returns before taking the lock.
        if (!scope.isActive) return
        // The invite popup is shown at most once; the mutex keeps concurrent launches from racing.
        ProductPopup.logger.withLock {
            if (!ProductPopup.isShown) {
                val window: Window = activity.window
                ProductPopup(activity, productHolder.element as ProductSku, productDetail).showOn(window)
                // Set before logging and still under the lock, so a launcher waiting on the mutex
                // then skips.
                ProductPopup.isShown = true
                ViewItemLogger.logViewItem(
                    "invite_" + (productHolder.element as ProductSku).sku
                )
            }
        }
    }
}
