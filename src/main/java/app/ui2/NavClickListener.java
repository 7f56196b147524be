/*
 * Handles the navigation buttons of a level screen, with caseId choosing the action. Restart, next
 * and previous each log an event built from the game mode name. Restart asks for confirmation
 * through a bottom dialog, while next and previous start coroutine jobs on the IO dispatcher. The
 * default case only calls onBackPressed.
 */
package app.ui2;

import kotlinx.coroutines.Dispatchers;

import android.app.Application;
import android.view.View;

import app.analytics.ViewItemLogger;
import app.bridge.CoroutineLauncher;
import app.ui.BottomSelectDialog;

import com.alnobex.games.common.GameApp;


import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import saiwen.game.syberen.R;

// caseId: 0 restart, 1 next level, 2 previous level, any other goes back.
public final class NavClickListener implements View.OnClickListener {
    public final int caseId;
    public final BaseLevelActivity owner;

    public NavClickListener(BaseLevelActivity owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ViewItemLogger logger = ViewItemLogger.INSTANCE;
        int caseId = this.caseId;
        BaseLevelActivity owner = this.owner;
        switch (caseId) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Application app = GameApp.app;
                    // The event name embeds the enum name; for example, a mode named CLASSIC logs
                    // game_CLASSIC_restart.
                    logger.logViewItem("game_" + owner.getGameMode().name() + "_restart");
                    BottomSelectDialog dialog = new BottomSelectDialog();
                    // The dialog offers a single restart entry, and ItemSelectionHandler case 1
                    // receives the choice together with the dialog and the owner.
                    dialog.setItems((Collection) CoroutineLauncher.listOf(owner.getString(R.string.label_restart)), new ItemSelectionHandler(dialog, owner, 1));
                    // The dialog is shown on the owner's support fragment manager under the tag
                    // RestartGameDialog.
                    dialog.show(owner.fragmentController.getSupportFragmentManager(), "RestartGameDialog");
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Application app = GameApp.app;
                    logger.logViewItem("game_" + owner.getGameMode().name() + "_next");
                    // Advancing runs as AdvanceLevelJob on the IO dispatcher, launched on the
                    // owner.
                    CoroutineLauncher.launch(owner, Dispatchers.getIO(), 0, new AdvanceLevelJob(owner, null), 2);
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Application app = GameApp.app;
                    logger.logViewItem("game_" + owner.getGameMode().name() + "_prev");
                    // Going back a level is handled by LevelCountChecker on the IO dispatcher.
                    CoroutineLauncher.launch(owner, Dispatchers.getIO(), 0, new LevelCountChecker(owner, null), 2);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Unlike the other cases, going back logs no event.
                owner.onBackPressed();
                return;
        }
    }
}
