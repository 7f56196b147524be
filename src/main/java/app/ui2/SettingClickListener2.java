/*
 * Handles taps on settings and market items by action number. Action 1 logs an event and shows an
 * ad whose result goes to a new CoinRewardListener, actions 2 and 3 open policy pages, any other
 * number opens the contact page, and 0 does nothing.
 */
package app.ui2;

import android.view.View;

import ads.AdController;
import ads.AdManager;
import ads.AdsHelper;
import app.analytics.ViewItemLogger;
import app.util.UrlOpener;

public final class SettingClickListener2 implements View.OnClickListener {
    public final int action;

    public SettingClickListener2(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Action 0 returns without logging or acting.
                return;
            case 1:
                ViewItemLogger.INSTANCE.logViewItem("market_coin_5");
                AdManager adManager = AdsHelper.getAdManager();
                CoinRewardListener listener = new CoinRewardListener();
                ((AdController) adManager).showAd(listener);
                return;
            case 2:
                UrlOpener.open("https://policies.example/wiki/Privacy-Policy");
                return;
            case 3:
                UrlOpener.open("https://policies.example/wiki/Terms-of-Service");
                return;
            // Every number other than 0 to 3, negative ones included, opens the contact page.
            default:
                UrlOpener.open("https://policies.example/wiki/Contact-us");
                return;
        }
    }
}
