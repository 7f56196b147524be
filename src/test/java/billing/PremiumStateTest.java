/*
 * Connects the purchase list to PremiumStateUpdater the way the app does, then records purchases
 * and checks the resulting flags. The looper is idled after each record so the posted live values
 * are delivered before they are read.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads.AdController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PremiumStateTest {
    @Test
    public void recordedPurchasesTurnAdsOffThenPremiumOn() {
        // Joined as GameApp.onCreate joins them.
        BillingHolder.manager.getPurchasesLive().observeForever(new FunctionObserver(0, PremiumStateUpdater.INSTANCE));
        shadowOf(Looper.getMainLooper()).idle();
        // With no purchases the flag reads FALSE, not null.
        assertEquals(Boolean.FALSE, PremiumFlags.adFreeLive.getValue());

        BillingHolder.manager.recordPurchase(ProductSku.CONS_REMOVE_ADS.sku);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Boolean.TRUE, PremiumFlags.adFreeLive.getValue());
        // Removing ads alone does not turn premium on.
        assertEquals(Boolean.FALSE, PremiumFlags.premiumLive.getValue());
        assertFalse(AdController.adsEnabled);

        BillingHolder.manager.recordPurchase(ProductSku.SUB_PREMIUM_PACK.sku);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, PremiumFlags.premiumLive.getValue());
        // The static premium field must agree with the live value.
        assertTrue(PremiumFlags.premium);
    }
}
