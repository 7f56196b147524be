/*
 * Stand-in for the billing repository over Play Billing, which is not rebuilt here. It restores and
 * syncs the purchases that the billing stand-in owns: none, unless a test recorded one.
 */
package app.data

import billing.BillingHolder

object Repository {
    /** Restores the owned purchases; the result holds their product ids. */
    suspend fun restore(): Result<Any?> = Result.success(BillingHolder.manager.getPurchasesLive().value ?: emptySet<String>())

    /** Syncs the owned purchases with the store; the stand-in has no store to ask. */
    suspend fun sync() {
    }
}
