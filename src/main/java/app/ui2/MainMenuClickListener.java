/*
 * Handles taps on the main screen and its navigation drawer with one listener class, where the
 * action number fixed at construction picks the branch. Most branches first record an analytics
 * event name through ViewItemLogger. They then open a screen, pass a game id and its play and pack
 * screens to MainActivity.openGame, change a view in the activity's binding, or start an
 * asynchronous leaderboard or restore task. The listener keeps no state besides the action and the
 * activity.
 */
package app.ui2;

import kotlinx.coroutines.Dispatchers;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.alnobex.games.common.ui.AboutActivity;
import com.alnobex.games.common.ui.MainActivity;
import com.alnobex.games.common.ui.MarketActivity;
import com.alnobex.games.common.ui.RankActivity;
import com.alnobex.games.common.ui.SettingActivity;
import com.alnobex.games.emoji.ui.EmojiActivity;
import com.alnobex.games.syberen.ui.SyberenActivity;
import com.alnobex.games.syberen.ui.SyberenPackActivity;
import com.alnobex.games.numbers.ui.NumberSyberenActivity;
import com.alnobex.games.numbers.ui.NumberSyberenPackActivity;
import com.alnobex.games.shapes.ui.ShapesActivity;
import com.alnobex.games.shapes.ui.ShapesPackActivity;
import com.alnobex.games.seldetix.ui.SeldeTixActivity;
import com.alnobex.games.seldetix.ui.SeldeTixPackActivity;
import com.alnobex.games.unblock.ui.UnblockActivity;
import com.alnobex.games.unblock.ui.UnblockPackActivity;

import app.analytics.ViewItemLogger;
import app.bridge.CoroutineLauncher;
import app.callback.MainActivityCallback;
import game.GameType;
import app.restore.RestoreTask;
import completion.OnCompleteHandler;
import app.task.TaskCallback;
import services.ServiceLocator;
import games.connect.LeaderboardRepository;

/**
 * Actions 0 to 18 each have their own case, and any other number falls through to the restore
 * branch.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Read on every click to choose a branch, and final, so a listener object always does the same
     * thing.
     */
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ViewItemLogger logger = ViewItemLogger.INSTANCE;
        switch (action) {
            case 0:
                logger.log("main_flow_slider");
                activity.openGame(GameType.SYBEREN.id, SyberenActivity.class, SyberenPackActivity.class);
                return;
            case 1:
                logger.log("main_passed_no");
                // Hides the passed prompt in place without starting any screen.
                activity.getBinding().passedLayout.setVisibility(View.GONE);
                return;
            case 2:
                logger.log("main_drawer");
                DrawerLayout drawerLayout = activity.getBinding().drawerLayout;
                drawerLayout.openDrawer(GravityCompat.START);
                return;
            case 3:
                logger.log("main_emoji_game");
                activity.startActivity(new Intent(activity, EmojiActivity.class));
                return;
            case 4:
                // Action 4 opens SyberenActivity directly, logs no event and does not go through
                // openGame.
                activity.startActivity(new Intent(activity, SyberenActivity.class));
                return;
            case 5:
                logger.log("main_unblock_me");
                activity.openGame(GameType.UNBLOCK_ME.id, UnblockActivity.class, UnblockPackActivity.class);
                return;
            case 6:
                logger.log("main_shapes");
                activity.openGame(GameType.SHAPES.id, ShapesActivity.class, ShapesPackActivity.class);
                return;
            case 7:
                logger.log("main_swipe_fill");
                activity.openGame(GameType.SWIPE_FILL.id, SeldeTixActivity.class, SeldeTixPackActivity.class);
                return;
            case 8:
                logger.log("main_digit_slider");
                activity.openGame(GameType.NUMBERS.id, NumberSyberenActivity.class, NumberSyberenPackActivity.class);
                return;
            case 9:
                logger.log("main_flow_slider_racing");
                // The racing entries build their intent through the companion createIntent with -1
                // and true, not with a plain Intent.
                activity.startActivity(SyberenActivity.Companion.createIntent(activity, -1, true));
                return;
            // Actions 10, 13 and 18 all open MarketActivity, and only the logged event name tells
            // these entry points apart.
            case 10:
                logger.log("main_market");
                activity.startActivity(new Intent(activity, MarketActivity.class));
                return;
            case 11:
                logger.log("main_digit_slider_racing");
                activity.startActivity(NumberSyberenActivity.Companion.createIntent(activity, -1, true));
                return;
            case 12:
                logger.log("main_passed_yes");
                activity.startActivity(NumberSyberenActivity.Companion.createIntent(activity, -1, true));
                return;
            case 13:
                logger.log("drawer_market");
                activity.startActivity(new Intent(activity, MarketActivity.class));
                return;
            case 14:
                logger.log("drawer_setting");
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
            case 15:
                logger.log("drawer_leaderboard");
                // Leaderboard flow: a MainActivityCallback is wrapped in a TaskCallback, the
                // repository comes from the ServiceLocator and its current TaskCompletionSource
                // from sourceRef, and submit returns a Task. Both casts throw ClassCastException
                // if the locator or sourceRef hold another type.
                MainActivityCallback callback = new MainActivityCallback(activity, 0);
                TaskCallback taskCallback = new TaskCallback(callback, 1);
                LeaderboardRepository repository = (LeaderboardRepository) ServiceLocator.get().leaderboards;
                TaskCompletionSource source = (TaskCompletionSource) repository.sourceRef.get();
                LeaderboardRepository.submit(repository.api, source)
                        .addOnCompleteListener(new OnCompleteHandler(taskCallback, 6, activity));
                return;
            case 16:
                logger.log("drawer_ranks");
                activity.startActivity(new Intent(activity, RankActivity.class));
                return;
            case 17:
                logger.log("drawer_about");
                activity.startActivity(new Intent(activity, AboutActivity.class));
                return;
            case 18:
                logger.log("main_menu_market");
                activity.startActivity(new Intent(activity, MarketActivity.class));
                return;
            // Any action outside 0 to 18, negative ones included, lands here, so an unexpected
            // number starts a restore instead of doing nothing.
            default:
                logger.log("drawer_restore");
                // The restore runs as a coroutine on the main dispatcher through
                // CoroutineLauncher, and RestoreTask receives the activity and a null second
                // argument.
                CoroutineLauncher.launch(activity, Dispatchers.getMain(), 0, new RestoreTask(activity, null), 2);
                return;
        }
    }
}
