/*
 * Stand-in for Play Billing's BillingResult, which is not rebuilt here: a response code and its
 * debug message.
 */
package playbilling;

public final class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return responseCode + " " + debugMessage;
    }
}
