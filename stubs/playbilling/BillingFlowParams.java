/*
 * Stand-in for Play Billing's BillingFlowParams, which is not rebuilt here: the options of one
 * purchase flow.
 */
package playbilling;

public final class BillingFlowParams {
    public boolean shouldSetPackageName;
    public Object obfuscatedAccountId;
    public Object obfuscatedProfileId;
    public Object extraParams;
    public Object extraList;
    public boolean offerPersonalized;
    public Object productDetailsList;

    public BillingFlowParams(int unused) {
    }

    public String getAccountId() {
        return (String) obfuscatedAccountId;
    }
}
