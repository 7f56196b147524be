/*
 * Validates one product's purchase parameters, builds the request for a Play Billing buy intent,
 * and starts the purchase screen through ProxyBillingActivity. launch first checks the parameter
 * list for a consistent product type and package name, then fills a BillingFlowParams with mostly
 * empty or default extras. Next it walks a chain of capability checks on billingImpl's
 * billingClient. The first unsupported feature ends the flow with a matching BillingResults value,
 * which is logged and, on most paths, passed to notifyResult. When every check passes, a
 * buy-intent callable runs on the client's executor with a 5000 ms limit, and the returned
 * PendingIntent is handed to ProxyBillingActivity.
 */
package billing.flow

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.gms.internal.play_billing.f_2
import com.google.android.gms.internal.play_billing.r_2
import helpers.StringBuilders
import playbilling.BillingFlowParams
import playbilling.BillingResult
import playbilling.BillingResultFactory
import playbilling.BillingResults
import playbilling.BuyIntentV1Callable
import playbilling.BuyIntentV2Callable
import playbilling.ProductDetailsParams
import purchase.PurchaseFlowCallback
import purchaseparams.ExtraParams
import shop.BillingRepository
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Holds the purchase request for one product; billingImpl supplies both the billing client and the
 * Activity that launches the flow.
 */
class LaunchBillingFlowCoroutine(
    private val client: PurchaseFlowCallback?,
    private val billingImpl: BillingRepository,
    private val productParams: ProductDetailsParams,
) {
    /**
     * Returns a BillingResult that shows how far the launch got: BillingResults.ok only after
     * startActivity succeeded, otherwise the result of the first failing check. It is marked
     * suspend but has no suspension points, and future.get blocks the calling thread for up to
     * 5000 ms.
     */
    suspend fun launch(): BillingResult {
        val billingClient = billingImpl.billingClient
        // billingImpl is itself an Activity; it supplies the PROXY_PACKAGE extra read further down
        // and is the context that starts ProxyBillingActivity.
        val activity: Activity = billingImpl
        val productDetailsParamsList = listOf(productParams)
        val paramsList = ArrayList(productDetailsParamsList)
        // The list is built from exactly one element, so hasProducts is true and the exception
        // below cannot be reached from this constructor's input.
        val hasProducts = !paramsList.isEmpty()
        if (!hasProducts) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        val firstParams = paramsList[0]
        // Index 0 is only null-checked; every later entry must share its productType unless it is
        // "play_pass_subs". For example, a first product of "inapp" and a second of "subs" throws,
        // while "inapp" followed by "play_pass_subs" passes.
        for (index in paramsList.indices) {
            val params = paramsList[index]
            if (params == null) {
                throw IllegalArgumentException("ProductDetailsParams cannot be null.")
            }
            if (index != 0) {
                val productDetails = params.productDetails
                if (productDetails.productType != firstParams.productDetails.productType && productDetails.productType != "play_pass_subs") {
                    throw IllegalArgumentException("All products should have same ProductType.")
                }
            }
        }
        // optString yields an empty string when the key is missing, so products that all lack
        // packageName compare equal here.
        val packageName = firstParams.productDetails.json.optString("packageName")
        for (params in paramsList) {
            // When the first product is "play_pass_subs", the package check is skipped for the
            // whole list; otherwise each product that is not "play_pass_subs" must carry the first
            // product's package name.
            if (firstParams.productDetails.productType != "play_pass_subs") {
                if (params.productDetails.productType != "play_pass_subs" && packageName != params.productDetails.json.optString("packageName")) {
                    throw IllegalArgumentException("All products must have the same package name.")
                }
            }
        }
        val flowParams = BillingFlowParams(0)
        // True only when the first product's JSON has a non-empty packageName; this flag alone is
        // enough to make the extra-params check below require extraParamsSupported.
        flowParams.shouldSetPackageName = hasProducts && !paramsList[0].productDetails.json.optString("packageName").isEmpty()
        flowParams.obfuscatedAccountId = null
        flowParams.obfuscatedProfileId = null
        val oldPurchaseGiven = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
        val externalTransactionGiven = !TextUtils.isEmpty(null)
        if (oldPurchaseGiven && externalTransactionGiven) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }
        // The replacement and external-transaction fields are left empty, so none of the related
        // bundle keys are written later.
        val updateParams = ExtraParams()
        updateParams.oldPurchaseToken = null
        updateParams.replacementMode = 0
        updateParams.originalExternalTransactionId = null
        flowParams.extraParams = updateParams
        flowParams.extraList = ArrayList<Any?>()
        flowParams.offerPersonalized = false
        // productDetailsList is the collection read back below as detailsList; its first element
        // supplies the productId and productType passed to the callables.
        flowParams.productDetailsList = f_2.k(paramsList)
        val result: BillingResult
        // Without a service and a connection the result is connectionMissing; unlike the other
        // failures, it is logged but not passed to notifyResult.
        if (billingClient.service != null && billingClient.service.connection != null) {
            // A connection object alone is not enough; isReady must also hold, otherwise
            // serviceDisconnected is reported.
            if (!billingClient.isReady()) {
                result = BillingResults.serviceDisconnected
                billingClient.logEvent(BillingResultFactory.event(2, 2, result))
                billingClient.notifyResult(result)
            } else {
                val extraList = ArrayList<Any?>()
                extraList.addAll(flowParams.extraList as ArrayList<*>)
                val detailsList = flowParams.productDetailsList as f_2<*>
                val extraIterator = extraList.iterator()
                StringBuilders.checkCast(if (extraIterator.hasNext()) extraIterator.next() else null)
                val detailsIterator = detailsList.iterator()
                val firstDetailsParams = (if (detailsIterator.hasNext()) detailsIterator.next() else null) as ProductDetailsParams?
                val productDetails = firstDetailsParams!!.productDetails
                val productId = productDetails.productId
                val productType = productDetails.productType
                // Only "subs" is gated by subscriptionsSupported; "play_pass_subs" and "inapp"
                // pass through to the next check.
                if (productType == "subs" && !billingClient.subscriptionsSupported) {
                    r_2.f("BillingClient", "Current client doesn't support subscriptions.")
                    result = BillingResults.subscriptionsNotSupported
                    billingClient.logEvent(BillingResultFactory.event(9, 2, result))
                    billingClient.notifyResult(result)
                } else {
                    // Any non-default extra, including shouldSetPackageName, requires
                    // extraParamsSupported. For example, a product whose JSON has a packageName,
                    // on a client without extra-params support, makes the flow return
                    // extraParamsNotSupported here.
                    if ((flowParams.obfuscatedAccountId != null || flowParams.obfuscatedProfileId != null || (flowParams.extraParams as ExtraParams).originalExternalTransactionId != null || (flowParams.extraParams as ExtraParams).replacementMode != 0 || flowParams.shouldSetPackageName || flowParams.offerPersonalized) && !billingClient.extraParamsSupported) {
                        r_2.f("BillingClient", "Current client doesn't support extra params for buy intent.")
                        val unsupported = BillingResults.extraParamsNotSupported
                        billingClient.logEvent(BillingResultFactory.event(18, 2, unsupported))
                        billingClient.notifyResult(unsupported)
                        return unsupported
                    } else {
                        // Multi-item support is needed only when extraList holds more than one
                        // entry; extraList is copied from flowParams.extraList, which was set to
                        // an empty list above.
                        if (extraList.size <= 1 || billingClient.multiItemSupported) {
                            // A non-empty detailsList needs productDetailsSupported; because of
                            // this check, the apiVersion choice further down sees
                            // productDetailsSupported as true whenever detailsList is non-empty.
                            if (!detailsList.isEmpty() && !billingClient.productDetailsSupported) {
                                r_2.f("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                                result = BillingResults.productDetailsNotSupported
                                billingClient.logEvent(BillingResultFactory.event(20, 2, result))
                                billingClient.notifyResult(result)
                            } else {
                                val future: Future<*>?
                                val failureReason: Int
                                // With extra params supported, BuyIntentV2Callable receives the
                                // full bundle; otherwise BuyIntentV1Callable gets only productId,
                                // productType and a fixed 4. failureReason records which path ran
                                // and is logged at the response check when no response bundle came
                                // back.
                                if (billingClient.extraParamsSupported) {
                                    val bundle = Bundle()
                                    // Each key below is added only when its value is set, so a
                                    // default request sends little more than the library version.
                                    bundle.putString("playBillingLibraryVersion", billingClient.playLibraryVersion)
                                    val replacementMode = (flowParams.extraParams as ExtraParams).replacementMode
                                    if (replacementMode != 0) {
                                        bundle.putInt("prorationMode", replacementMode)
                                    }
                                    if (!TextUtils.isEmpty(flowParams.getAccountId())) {
                                        bundle.putString("accountId", flowParams.getAccountId())
                                    }
                                    if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId as String?)) {
                                        bundle.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId as String?)
                                    }
                                    if (flowParams.offerPersonalized) {
                                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putStringArrayList("skusToReplace", ArrayList(Arrays.asList(*arrayOf<String?>(null))))
                                    }
                                    if (!TextUtils.isEmpty((flowParams.extraParams as ExtraParams).oldPurchaseToken)) {
                                        bundle.putString("oldSkuPurchaseToken", (flowParams.extraParams as ExtraParams).oldPurchaseToken)
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null)
                                    }
                                    if (!TextUtils.isEmpty((flowParams.extraParams as ExtraParams).originalExternalTransactionId)) {
                                        bundle.putString("originalExternalTransactionId", (flowParams.extraParams as ExtraParams).originalExternalTransactionId)
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null)
                                    }
                                    // Pending purchases are requested only when the client enabled
                                    // them and pendingSupport reports support for that purchase
                                    // kind; both flags must be true for each key.
                                    if (billingClient.pendingPurchasesEnabled && billingClient.pendingSupport.oneTime) {
                                        bundle.putBoolean("enablePendingPurchases", true)
                                    }
                                    if (billingClient.pendingSubsEnabled && billingClient.pendingSupport.subscriptions) {
                                        bundle.putBoolean("enablePendingPurchaseForSubscriptions", true)
                                    }
                                    if (billingClient.alternativeBillingEnabled) {
                                        bundle.putBoolean("enableAlternativeBilling", true)
                                    }

                                    // Because extraList starts empty, the else branch is the one
                                    // that builds the product lists from detailsList.
                                    if (!extraList.isEmpty()) {
                                        val detailsTokens = ArrayList<String>()
                                        ArrayList<String>()
                                        ArrayList<String>()
                                        ArrayList<String>()
                                        ArrayList<String>()
                                        val iterator = extraList.iterator()
                                        if (iterator.hasNext()) {
                                            StringBuilders.checkCast(iterator.next())
                                            throw NullPointerException()
                                        }
                                        if (!detailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", detailsTokens)
                                        }
                                        if (extraList.size > 1) {
                                            val additionalSkus = ArrayList<String>(extraList.size - 1)
                                            val additionalSkuTypes = ArrayList<String>(extraList.size - 1)
                                            if (1 < extraList.size) {
                                                StringBuilders.checkCast(extraList[1])
                                                throw NullPointerException()
                                            }
                                            bundle.putStringArrayList("additionalSkus", additionalSkus)
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                        }
                                    } else {
                                        // Entry 0 adds its offer token, offer id and serialized
                                        // doc id like the other entries, but only entries from
                                        // index 1 onward go into additionalSkus. With products A
                                        // and B, offerIdTokens gets two entries and additionalSkus
                                        // holds only B's productId. With a single product the
                                        // capacity is 0 and additionalSkus stays empty, so those
                                        // keys are not written.
                                        val additionalSkus = ArrayList<String>(detailsList.size - 1)
                                        val additionalSkuTypes = ArrayList<String>(detailsList.size - 1)
                                        val detailsTokens = ArrayList<String>()
                                        val offerIdTokens = ArrayList<String>()
                                        val serializedDocIds = ArrayList<String>()
                                        var index = 0
                                        while (index < detailsList.size) {
                                            val detailsParams = detailsList[index] as ProductDetailsParams
                                            val details = detailsParams.productDetails
                                            if (!details.offerToken.isEmpty()) {
                                                detailsTokens.add(details.offerToken)
                                            }
                                            offerIdTokens.add(detailsParams.offerId)
                                            if (!TextUtils.isEmpty(details.serializedDocId)) {
                                                serializedDocIds.add(details.serializedDocId)
                                            }
                                            if (index > 0) {
                                                additionalSkus.add((detailsList[index] as ProductDetailsParams).productDetails.productId)
                                                additionalSkuTypes.add((detailsList[index] as ProductDetailsParams).productDetails.productType)
                                            }
                                            index++
                                        }
                                        // This key is written on every pass through this branch,
                                        // even when offer ids are null, so the offer-id check
                                        // below depends only on offerIdSupported.
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                                        if (!detailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", detailsTokens)
                                        }
                                        if (!serializedDocIds.isEmpty()) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            bundle.putStringArrayList("additionalSkus", additionalSkus)
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                        }
                                    }
                                    // Returns before any callable runs when the bundle carries
                                    // offer-id tokens that the client cannot handle.
                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.offerIdSupported) {
                                        val unsupported = BillingResults.offerTokenNotSupported
                                        billingClient.logEvent(BillingResultFactory.event(21, 2, unsupported))
                                        billingClient.notifyResult(unsupported)
                                        return unsupported
                                    }

                                    val hasPackageName: Boolean
                                    // The package name comes from the first product only;
                                    // hasPackageName later selects apiVersion 15 when the
                                    // product-details case does not apply.
                                    if (!TextUtils.isEmpty(productDetails.json.optString("packageName"))) {
                                        bundle.putString("skuPackageName", productDetails.json.optString("packageName"))
                                        hasPackageName = true
                                    } else {
                                        hasPackageName = false
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null)
                                    }

                                    val intent = activity.intent
                                    // A missing intent is only logged; the flow continues without
                                    // the proxy keys.
                                    if (intent == null) {
                                        r_2.f("BillingClient", "Activity's intent is null.")
                                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                        val proxyPackage = intent.getStringExtra("PROXY_PACKAGE")
                                        bundle.putString("proxyPackage", proxyPackage)
                                        try {
                                            bundle.putString("proxyPackageVersion", billingClient.context.packageManager.getPackageInfo(proxyPackage!!, 0).versionName)
                                        } catch (e: PackageManager.NameNotFoundException) {
                                            bundle.putString("proxyPackageVersion", "package not found")
                                        }
                                    }
                                    // API version of the buy intent request, picked from the client's capabilities
                                    val apiVersion = if (billingClient.productDetailsSupported && !detailsList.isEmpty()) 17 else if (billingClient.packageNameSupported && hasPackageName) 15 else if (billingClient.pendingPurchasesEnabled) 9 else 6
                                    // executeWithTimeout receives the same 5000 ms limit that
                                    // future.get uses below; a null future sends the flow to
                                    // serviceDisconnected.
                                    future = billingClient.executeWithTimeout(BuyIntentV2Callable(billingClient, apiVersion, productId, productType, flowParams, bundle), 5000L, null, billingClient.executor)
                                    failureReason = 78
                                } else {
                                    future = billingClient.executeWithTimeout(BuyIntentV1Callable(billingClient, productId, productType, 4), 5000L, null, billingClient.executor)
                                    failureReason = 80
                                }
                                try {
                                    if (future == null) {
                                        val disconnected = BillingResults.serviceDisconnected
                                        billingClient.logEvent(BillingResultFactory.event(25, 2, disconnected))
                                        billingClient.notifyResult(disconnected)
                                        return disconnected
                                    }
                                    // get waits at most 5000 ms; if it runs out it raises
                                    // TimeoutException, which is handled below as serviceTimeout.
                                    val response = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                                    val responseCode = r_2.a(response, "BillingClient")
                                    val debugMessage = r_2.d(response, "BillingClient")
                                    // Any non-zero code becomes a failure that carries the
                                    // response's debug message. The logged reason is 23 when a
                                    // bundle arrived and failureReason when none did.
                                    if (responseCode != 0) {
                                        r_2.f("BillingClient", "Unable to buy item, Error response code: $responseCode")
                                        val failure = BillingResults.create(responseCode, debugMessage)
                                        billingClient.logEvent(BillingResultFactory.event(if (response != null) 23 else failureReason, 2, failure))
                                        billingClient.notifyResult(failure)
                                        return failure
                                    }
                                    // The PendingIntent stored under BUY_INTENT is forwarded to
                                    // ProxyBillingActivity, which is started from billingImpl.
                                    val intent = Intent(activity, ProxyBillingActivity::class.java)
                                    intent.putExtra("BUY_INTENT", response!!.getParcelable<PendingIntent>("BUY_INTENT"))
                                    activity.startActivity(intent)
                                } catch (e: TimeoutException) {
                                    r_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                                    val timeout = BillingResults.serviceTimeout
                                    billingClient.logEvent(BillingResultFactory.event(4, 2, timeout))
                                    billingClient.notifyResult(timeout)
                                    return timeout
                                } catch (e: CancellationException) {
                                    r_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                                    val timeout = BillingResults.serviceTimeout
                                    billingClient.logEvent(BillingResultFactory.event(4, 2, timeout))
                                    billingClient.notifyResult(timeout)
                                    return timeout
                                } catch (e: Exception) {
                                    r_2.g("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                                    val disconnected = BillingResults.serviceDisconnected
                                    billingClient.logEvent(BillingResultFactory.event(5, 2, disconnected))
                                    billingClient.notifyResult(disconnected)
                                    return disconnected
                                }

                                // ok only means the proxy activity was started; unlike the failure
                                // paths, this result is not passed to notifyResult.
                                result = BillingResults.ok
                            }
                        } else {
                            r_2.f("BillingClient", "Current client doesn't support multi-item purchases.")
                            result = BillingResults.multiItemNotSupported
                            billingClient.logEvent(BillingResultFactory.event(19, 2, result))
                            billingClient.notifyResult(result)
                        }
                    }
                }
            }
        } else {
            result = BillingResults.connectionMissing
            billingClient.logEvent(BillingResultFactory.event(12, 2, result))
        }
        // The branches that assign result instead of returning early end here, and each has
        // already logged its event.
        return result
    }
}
