package com.alnobex.games.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.progress.PlayTimeStore;
import billing.PremiumFlags;
import billing.ProductSku;
import market.MarketDetail;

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
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Purchases restored", ShadowToast.getTextOfLatestToast());
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(fragment.getTag(), fragment.isAdded());
        }
    }

    @Test
    public void aPurchaseAttemptEndsUnpaid() {
        MarketActivity activity = Robolectric.buildActivity(MarketActivity.class).setup().get();
        activity.products.put("cons_remove_ads", new MarketDetail(ProductSku.CONS_REMOVE_ADS, "1.99", null));
        activity.bindProducts();
        assertEquals("1.99", activity.getBinding().tvRemoveAds.getText().toString());
        activity.getBinding().layoutRemoveAds.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, PremiumFlags.adFreeLive.getValue());
        assertFalse(PremiumFlags.premium);
    }

    @Test
    public void moreCoinsWatchesARewardedAdForFiveCoins() {
        // The "more" row is bound only once all three coin offers came from the store.
        MarketActivity activity = Robolectric.buildActivity(MarketActivity.class).setup().get();
        long before = PlayTimeStore.readPlayTime();
        for (ProductSku sku : new ProductSku[]{ProductSku.CONS_BUY_500_COIN, ProductSku.CONS_BUY_200_COIN, ProductSku.CONS_BUY_50_COIN}) {
            activity.products.put(sku.sku, new MarketDetail(sku, "0.99", null));
        }
        activity.bindProducts();
        activity.getBinding().layoutCoinMore.performClick();
        assertEquals(before + 5, PlayTimeStore.readPlayTime());
    }
}
