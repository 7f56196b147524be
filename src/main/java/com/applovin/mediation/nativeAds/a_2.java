package com.applovin.mediation.nativeAds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.alnobex.games.common.ui.MarketActivity;

/**
 * The app's own click listeners, merged under this name by the minifier (not AppLovin code): kind picks
 * what a click on the view does with host.
 */
public final class a_2 implements View.OnClickListener {
    public final Object host;
    public final int kind;

    public a_2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 6:
            case 7:
                // Back button of a list screen.
                ((Activity) host).finish();
                return;
            case 8:
            case 10: {
                // The coin counter and a popup's "more plans" open the market.
                Context context = host instanceof View ? ((View) host).getContext() : (Context) host;
                context.startActivity(new Intent(context, MarketActivity.class));
                return;
            }
            case 11: {
                // The result popup's share button recommends the app through the system share sheet.
                Activity activity = (Activity) host;
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, activity.getString(saiwen.game.syberen.R.string.racing_pass_share_text));
                activity.startActivity(Intent.createChooser(send, null));
                return;
            }
            case 18: {
                // SeldeTix's skip button: after a rewarded ad the level counts as passed and the next one opens.
                com.alnobex.games.seldetix.ui.SeldeTixActivity activity = (com.alnobex.games.seldetix.ui.SeldeTixActivity) host;
                if (activity.currentGame instanceof game.board.ui.LevelGame) {
                    game.board.ui.LevelGame level = (game.board.ui.LevelGame) activity.currentGame;
                    ads.AdsHelper.getAdManager().showRewardedAd(() -> {
                        com.alnobex.games.seldetix.ui.SeldeTixActivity.clearLevel(activity, level, 0);
                        return kotlin.Unit.INSTANCE;
                    });
                }
                return;
            }
            case 9:
            case 12:
            case 14:
                // Close button of a popup.
                ((PopupWindow) host).dismiss();
                return;
        }
    }
}
