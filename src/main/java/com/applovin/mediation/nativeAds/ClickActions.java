package com.applovin.mediation.nativeAds;

import android.app.Activity;
import android.view.View;

/**
 * The app's click actions on a screen, by kind (the app's own code under this package name, not the
 * ads SDK's): 13 closes the screen.
 */
public final class ClickActions implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ClickActions(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 13:
                activity.finish();
                return;
            case 15: {
                // Emoji's level button: the level picker, whose chosen level opens on the screen.
                app.ui2.LevelsDialog dialog = new app.ui2.LevelsDialog((base.BaseActivity) activity, game.GameType.EMOJI);
                dialog.viewModel = new app.ui2.UiCallback(activity, 5);
                dialog.show();
                return;
            }
            default:
                throw new IllegalStateException("No click action of kind " + kind);
        }
    }
}
