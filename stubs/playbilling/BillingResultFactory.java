/*
 * Stand-in for Play Billing's builder of logged billing events, which is not rebuilt here.
 */
package playbilling;

public final class BillingResultFactory {
    private BillingResultFactory() {
    }

    /** The event logged for a result: why it came, the operation, and the result. */
    public static Object event(int reason, int operation, BillingResult result) {
        return "reason " + reason + ", operation " + operation + ": " + result;
    }
}
