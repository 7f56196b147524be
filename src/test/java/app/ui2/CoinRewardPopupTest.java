/*
 * Drives the coin reward popup on a real activity window and checks what it adds to the balance
 * kept by PlayTimeStore. Each test reads the starting balance first and asserts only the
 * difference, so what earlier tests left in the store does not matter. A click credits the coins,
 * the popup closes after a short animation, and then the continuation callback runs. The second
 * test sets the shared ad-free flag and resets it in a finally block, so later tests see ads
 * again.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.progress.PlayTimeStore;
import billing.PremiumFlags;
import com.alnobex.games.common.ui.RankActivity;
import kotlin.Unit;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoinRewardPopupTest {
    @Test
    public void adButtonCreditsDoubleOnceAndClosingCreditsThePlainAmount() {
        RankActivity activity = Robolectric.buildActivity(RankActivity.class).setup().get();
        // Every later check is relative to this value: the ad path adds 10, then closing the
        // second popup adds 5, giving start + 15.
        long start = PlayTimeStore.readPlayTime();
        // A one-element array lets the lambda count its calls, because a lambda cannot assign to a
        // captured local variable.
        int[] continued = {0};
        // The callback returns Unit.INSTANCE because the popup takes a Kotlin function type.
        CoinRewardPopup withAd = new CoinRewardPopup(activity, 5, () -> {
            continued[0]++;
            return Unit.INSTANCE;
        }, 12);
        withAd.showOn(activity.getWindow());
        assertTrue(withAd.isShowing());
        // The label shows the plain amount even though the ad button would double it.
        assertEquals("+5", withAd.getBinding().coinsText.getText().toString());
        assertEquals(View.VISIBLE, withAd.getBinding().btnContinueWithAd.getVisibility());
        // The second click must be ignored: otherwise the balance would reach start + 20 and the
        // callback would run twice.
        withAd.getBinding().btnContinueWithAd.performClick();
        withAd.getBinding().btnContinueWithAd.performClick();
        // The coins fly for a second, then the popup closes and hands on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 5 doubled once gives 10.
        assertEquals(start + 10, PlayTimeStore.readPlayTime());
        assertFalse(withAd.isShowing());
        assertEquals(1, continued[0]);

        // A null callback is passed to check that closing still credits the coins without a
        // continuation.
        CoinRewardPopup closed = new CoinRewardPopup(activity, 5, null, 12);
        closed.showOn(activity.getWindow());
        // Closing credits at once, since both checks below run without idling the looper.
        closed.getBinding().closeButton.performClick();
        assertFalse(closed.isShowing());
        assertEquals(start + 15, PlayTimeStore.readPlayTime());
        // Delivers the balance's posted live value; a post left queued would hold back later ones.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anAdFreePlayerGetsNoAdButtonAndNoThanksCreditsThePlainAmount() {
        RankActivity activity = Robolectric.buildActivity(RankActivity.class).setup().get();
        long start = PlayTimeStore.readPlayTime();
        int[] continued = {0};
        // The flag is set before the popup is built and shown, so the popup sees an ad-free player
        // when it lays out its buttons.
        PremiumFlags.adFreeLive.setValue(Boolean.TRUE);
        try {
            CoinRewardPopup popup = new CoinRewardPopup(activity, 5, () -> {
                continued[0]++;
                return Unit.INSTANCE;
            }, 12);
            popup.showOn(activity.getWindow());
            // The ad button is hidden with INVISIBLE, not GONE, so a check for GONE would fail.
            assertEquals(View.INVISIBLE, popup.getBinding().btnContinueWithAd.getVisibility());
            assertEquals(View.VISIBLE, popup.getBinding().btnNoThanks.getVisibility());
            // No-thanks credits the plain 5, not the doubled 10, and it still closes the popup and
            // runs the callback once.
            popup.getBinding().btnNoThanks.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(start + 5, PlayTimeStore.readPlayTime());
            assertFalse(popup.isShowing());
            assertEquals(1, continued[0]);
        } finally {
            PremiumFlags.adFreeLive.setValue(Boolean.FALSE);
        }
    }
}
