/*
 * Robolectric tests of what happens as the app and its menu start. One test covers the consent
 * flag that the first menu start writes to SavedGameStore. The other covers a product popup whose
 * appearance depends on the stored launch count. Each startApp call builds a new GameApp over the
 * same base context, so it acts as one more launch that reads whatever the previous launch stored.
 * The @After step removes the consent flag so that every test begins with none stored.
 */
package com.alnobex.games.common.ui;

import static com.alnobex.games.GameScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import app.ui2.ProductPopup;
import billing.StoreCatalogue;
import com.alnobex.games.common.GameApp;
import com.bumptech.glide.d_2;

import core.SavedGameStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import saiwen.game.syberen.R;

/** What the app does as it starts: the consent asked on the menu, the offer on every 7th launch. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private static final String PRIVACY_FLAG = "com.alnobex.games.frame.PrivacyFlag";

    @After
    public void forgetTheConsent() {
        SavedGameStore.getInstance().remove(PRIVACY_FLAG);
    }

    @Test
    public void firstStartStoresTheConsentAndRunsTheParkedSetUpOnceTheNextStartRunsItAtOnce() {
        // Started with no consent stored, the application parked its ads set-up.
        assertNotNull(d_2.i);
        assertFalse(d_2.j);
        // The one-element array lets the lambda count its runs, because a lambda may capture only
        // effectively final locals.
        int[] runs = {0};
        d_2.i = () -> runs[0]++;
        Robolectric.buildActivity(MainActivity.class).setup();
        // Idling the main looper runs what the activity posted, so the consent write and the run
        // count are settled before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SavedGameStore.getInstance().getBoolean(PRIVACY_FLAG, false));
        assertEquals(1, runs[0]);
        // A second menu start, with consent now stored, must leave the count at 1.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs[0]);

        // The field is cleared, and a fresh application start with the consent already stored must
        // leave it null, unlike the start this test began from.
        d_2.i = null;
        startApp();
        assertNull(d_2.i);
    }

    @Test
    public void theOfferShowsOnTheSeventhLaunch() throws InterruptedException {
        // With 5 stored, the next two starts are the sixth and seventh launches. No popup is
        // expected after the sixth and the offer is expected after the seventh.
        SavedGameStore.getInstance().putLong(5, "app_launch_count");
        startApp();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));

        startApp();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        ProductPopup offer = (ProductPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The label must read "Only " followed by the catalogue price looked up by the popup's own
        // sku.
        assertEquals("Only " + StoreCatalogue.INSTANCE.find(offer.product.sku).getPrice(),
                ((TextView) offer.getContentView().findViewById(R.id.tv_price)).getText().toString());
    }

    /** A new start of the application, as Android starts it, on the stores the last start left. */
    private static void startApp() {
        GameApp app = new GameApp();
        app.attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
        app.onCreate();
    }
}
