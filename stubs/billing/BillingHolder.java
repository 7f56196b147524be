/*
 * Stand-in for the holder of the Play Billing wrapper, which is not rebuilt here. The manager is set
 * when the class loads, before the application's onCreate reads it.
 */
package billing;

public final class BillingHolder {
    public static BillingManager manager = new BillingManager();

    private BillingHolder() {
    }
}
