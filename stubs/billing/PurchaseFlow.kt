/*
 * Stand-in for the Play Billing purchase flow, which is not rebuilt here: no store answers, so every
 * purchase ends unpaid. Only a test's own BillingManager.recordPurchase call records a purchase.
 */
package billing

import android.app.Activity
import purchase.ProductDetail

/** Whether the product was bought and paid for: never, with no store. */
@Suppress("RedundantSuspendModifier", "UNUSED_PARAMETER")
suspend fun launchPurchase(activity: Activity, product: ProductDetail, details: Any?): Boolean = false
