/*
 * Robolectric tests of the store screen. They cover the restore button, the prices shown once the
 * catalogue loads, an unpaid purchase, and the rewarded-ad coin row. Coins are read through
 * PlayTimeStore before and after a click to show what that click changed.
 */
package com.alnobex.games.common.ui;

import static com.alnobex.games.GameScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.progress.PlayTimeStore;
import billing.ProductSku;
import billing.StoreCatalogue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MarketActivityTest {
    @Test
    public void restoreShowsTheToastAndClosesItsLoadingDialog() {
        MarketActivity activity = Robolectric.buildActivity(MarketActivity.class).setup().get();
        activity.getBinding().btnRestore.performClick();
        // Idling lets the restore result post its toast and dismiss the loading dialog fragment.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Purchases restored", ShadowToast.getTextOfLatestToast());
        // Every fragment still listed must be detached, and its tag names in the failure message
        // any fragment that stayed.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(fragment.getTag(), fragment.isAdded());
        }
    }

    @Test
    public void theCatalogueShowsItsPricesAndAPurchaseEndsUnpaid() {
        MarketActivity activity = Robolectric.buildActivity(MarketActivity.class).setup().get();
        // The test waits until one product per ProductSku has arrived, because the prices and rows
        // are bound only then.
        waitFor(() -> activity.products.size() == ProductSku.values().length);
        assertEquals(StoreCatalogue.INSTANCE.find("cons_remove_ads").getPrice(), activity.getBinding().tvRemoveAds.getText().toString());
        assertEquals(StoreCatalogue.INSTANCE.find("cons_buy_coin_50").getPrice(), activity.getBinding().tvCoin50.getText().toString());
        long coins = PlayTimeStore.readPlayTime();
        activity.getBinding().layoutRemoveAds.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Unpaid, the purchase leaves the coins as they were and the banner in its place.
        assertEquals(coins, PlayTimeStore.readPlayTime());
        assertEquals(View.VISIBLE, activity.getBinding().flAdsContainer.getVisibility());
        // A single child left in the ad container shows that the banner was not removed.
        assertEquals(1, activity.getBinding().flAdsContainer.getChildCount());
    }

    @Test
    public void moreCoinsWatchesARewardedAdForFiveCoins() {
        // The "more" row is bound only once all three coin offers came from the store.
        MarketActivity activity = Robolectric.buildActivity(MarketActivity.class).setup().get();
        waitFor(() -> activity.products.size() == ProductSku.values().length);
        long before = PlayTimeStore.readPlayTime();
        activity.getBinding().layoutCoinMore.performClick();
        // No idle comes before this check, so the reward is already counted when performClick
        // returns; for example, 10 coins become 15.
        assertEquals(before + 5, PlayTimeStore.readPlayTime());
    }
}
