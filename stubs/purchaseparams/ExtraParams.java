/*
 * Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams, which is not rebuilt here.
 */
package purchaseparams;

public final class ExtraParams {
    public String oldPurchaseToken;
    public int replacementMode;
    public String originalExternalTransactionId;
}
