/*
 * Stand-in for Play Billing's table of results, which is not rebuilt here, with Play Billing's
 * response codes.
 */
package playbilling;

public final class BillingResults {
    public static final BillingResult ok = new BillingResult(0, "");
    public static final BillingResult serviceDisconnected = new BillingResult(-1, "Service disconnected.");
    public static final BillingResult connectionMissing = new BillingResult(-1, "Billing service connection is missing.");
    public static final BillingResult serviceTimeout = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult subscriptionsNotSupported = new BillingResult(-2, "Client does not support subscriptions.");
    public static final BillingResult extraParamsNotSupported = new BillingResult(-2, "Client does not support extra params.");
    public static final BillingResult multiItemNotSupported = new BillingResult(-2, "Client does not support multi-item purchases.");
    public static final BillingResult productDetailsNotSupported = new BillingResult(-2, "Client does not support ProductDetails.");
    public static final BillingResult offerTokenNotSupported = new BillingResult(-2, "Client does not support offer id tokens.");

    private BillingResults() {
    }

    public static BillingResult create(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}
