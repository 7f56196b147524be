/*
 * Click listener for two game-screen buttons. Action 0 logs a restart event named after the
 * current game type and shows the restart dialog, which owns the restart itself. Any other action
 * behaves like the back key.
 */
package app.ui2;

import android.app.Application;
import android.view.View;

import com.alnobex.games.common.GameApp;

import app.analytics.ViewItemLogger;

public final class RestartOrBackListener implements View.OnClickListener {
    public final int action;
    public final AbstractGameActivity activity;

    public RestartOrBackListener(AbstractGameActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int valueOf = this.action;
        AbstractGameActivity abstractGameActivity = this.activity;
        switch (valueOf) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(abstractGameActivity, "this$0");
                Application application = GameApp.app;
                // Example: a game type whose name() is A logs game_A_restart.
                ViewItemLogger.INSTANCE.logViewItem("game_" + abstractGameActivity.getGameType().name() + "_restart");
                abstractGameActivity.showRestartDialog();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(abstractGameActivity, "this$0");
                // Any action other than 0 lands here, with no analytics event.
                abstractGameActivity.onBackPressed();
                return;
        }
    }
}
