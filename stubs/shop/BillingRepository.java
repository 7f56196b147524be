/*
 * Stand-in for the activity that holds Play Billing's client, which is not rebuilt here.
 */
package shop;

import android.app.Activity;

public class BillingRepository extends Activity {
    public final BillingClient billingClient = new BillingClient(this);
}
