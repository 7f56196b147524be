/*
 * Click listener for two market-screen buttons, chosen by action. Action 0 acts like the back key
 * on the MarketActivity. Any other action logs a restore event and starts a RestoreTask coroutine
 * for the activity.
 */
package app.ui2;

import app.bridge.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;

import android.app.Application;
import android.view.View;

import com.alnobex.games.common.GameApp;
import com.alnobex.games.common.ui.MarketActivity;

import app.analytics.ViewItemLogger;
import app.restore.RestoreTask;

public final class MarketBackOrRestoreListener implements View.OnClickListener {
    public final MarketActivity activity;
    public final int action;

    public MarketBackOrRestoreListener(MarketActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int valueOf = this.action;
        MarketActivity marketActivity = this.activity;
        switch (valueOf) {
            case 0:
                int i = MarketActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marketActivity, "this$0");
                marketActivity.onBackPressed();
                return;
            default:
                int i2 = MarketActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marketActivity, "this$0");
                // Any action other than 0 takes this branch.
                Application application = GameApp.app;
                ViewItemLogger.INSTANCE.logViewItem("market_restore");
                kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // RestoreTask is built with the activity and a null continuation. The main
                // dispatcher is the one passed to the launcher, together with the flags 0 and 2.
                CoroutineLauncher.launch(marketActivity, Dispatchers.getMain(), 0, new RestoreTask(marketActivity, null), 2);
                return;
        }
    }
}
