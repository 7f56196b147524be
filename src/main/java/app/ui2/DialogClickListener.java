/*
 * A single click listener shared by the CoinRewardPopup buttons, where kind picks the action taken
 * on the popup it holds.
 */
package app.ui2;

import android.app.Application;
import android.view.View;

import com.alnobex.games.common.GameApp;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final CoinRewardPopup dialog;

    public DialogClickListener(CoinRewardPopup dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        app.analytics.ViewItemLogger viewItemLogger = app.analytics.ViewItemLogger.INSTANCE;
        int kind = this.kind;
        CoinRewardPopup coinRewardPopup = this.dialog;
        // Kind 0 only dismisses. Kind 1 logs pass_popup_continue_with_ad and shows an ad whose
        // ContinueCallback collects with (true, true) on a reward. Every other kind logs
        // pass_popup_continue and collects at once with (false, true), so it differs from the ad
        // path only in the first flag.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(coinRewardPopup, "this$0");
                coinRewardPopup.dismiss();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(coinRewardPopup, "this$0");
                Application application = GameApp.app;
                viewItemLogger.logViewItem("pass_popup_continue_with_ad");
                ads.AdManager adManager = ads.AdsHelper.getAdManager();
                ContinueCallback continueCallback = new ContinueCallback(coinRewardPopup);
                ((ads.AdController) adManager).showAd(continueCallback);
                break;
            default:
                Intrinsics.checkNotNullParameter(coinRewardPopup, "this$0");
                Application application2 = GameApp.app;
                viewItemLogger.logViewItem("pass_popup_continue");
                coinRewardPopup.collectCoins(false, true);
                break;
        }
    }
}
