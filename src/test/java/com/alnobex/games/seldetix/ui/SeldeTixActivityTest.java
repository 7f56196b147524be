/*
 * Robolectric tests of a ball-swiping puzzle screen. Level 2 is first played to a loss by running
 * out of steps, then restarted through the restart dialog and won. On level 1, the next button
 * offers a skip that, after an ad, opens level 2 and stores level 1 as passed. Every swipe is a
 * 300-pixel drag from the surface centre, and pass flags are read back from the DAO through io.
 */
package com.alnobex.games.seldetix.ui;

import static com.alnobex.games.GameScreens.drag;
import static com.alnobex.games.GameScreens.io;
import static com.alnobex.games.GameScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BottomSelectDialog;

import app.bridge.GameAppHelper;
import game.LevelContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import seldetix.level.SeldeTixLevelDao;

@RunWith(RobolectricTestRunner.class)
public class SeldeTixActivityTest {
    /**
     * Level 2: a ring of eight cells round an empty middle, four swipes at most; the ball starts at the
     * bottom left. Level 1 is left to the store tests, which mark it passed.
     */
    @Test
    public void runningOutOfStepsEndsTheGameUnpassedAndSwipingRoundTheRingWinsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SeldeTixLevelDao dao = io(() -> GameAppHelper.getSeldeTixDb().seldeTixDao());
        SeldeTixActivity screen = Robolectric.buildActivity(SeldeTixActivity.class,
                new Intent().putExtra("startLevelId", 2)).setup().get();
        // Waiting for both a current game and a finished loadJob makes sure the level is fully
        // loaded before any swipe.
        waitFor(() -> screen.currentGame != null && !screen.loadJob.isActive());
        // The failed game is kept so the test can later check that it takes no more steps and that
        // restart replaces it.
        LevelContext failed = screen.currentGame;
        // Swiping left at the edge paints only the start cell, and each swipe is a step.
        for (int i = 0; i < 4; i++) {
            swipe(screen, -1, 0);
        }
        // With four steps used, the level-failed dialog is showing.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A condition that is never true makes waitFor run out its wait, so any delayed work gets
        // its chance before the checks that nothing was shown or saved.
        waitFor(() -> false);
        assertNull(shadowOf(app).getLatestPopupWindow());
        // A getPassed(2) of 0 means the loss was not stored as a pass.
        assertEquals(0, (int) io(() -> dao.getPassed(2)));

        // Cancelled, the failed board takes no more swipes; restart asks first, then loads the level again.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        swipe(screen, 0, -1);
        // The count is still 4, so the swipe made after cancelling was ignored.
        assertEquals(4, failed.getBoard().getSteps());
        // switchHintText opens the restart dialog, and the game stays the same until an option is
        // chosen.
        screen.switchHintText.performClick();
        waitFor(() -> false);
        assertTrue(screen.currentGame == failed);
        BottomSelectDialog restart = (BottomSelectDialog) screen.getSupportFragmentManager().findFragmentByTag("RestartGameDialog");
        ((RecyclerView) restart.binding.divider).getChildAt(0).performClick();
        waitFor(() -> screen.currentGame != failed && !screen.loadJob.isActive());
        // The reloaded level starts at zero steps.
        assertEquals(0, screen.currentGame.getBoard().getSteps());
        // Up, right, down and left are four swipes, exactly the step limit, and they finish the
        // level.
        swipe(screen, 0, -1);
        swipe(screen, 1, 0);
        swipe(screen, 0, 1);
        swipe(screen, -1, 0);
        assertTrue(screen.currentGame.isFinished());
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null);
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
        // The win stores level 2 as passed.
        assertEquals(1, (int) io(() -> dao.getPassed(2)));
    }

    @Test
    public void nextOnALevelNotYetPassedOffersItsSkipWhichAfterTheAdOpensTheNextLevel() throws Exception {
        SeldeTixLevelDao dao = io(() -> GameAppHelper.getSeldeTixDb().seldeTixDao());
        SeldeTixActivity screen = Robolectric.buildActivity(SeldeTixActivity.class,
                new Intent().putExtra("startLevelId", 1)).setup().get();
        waitFor(() -> screen.currentGame != null);
        // On a level not yet passed, rightPanel shows a dialog and keeps level 1 open.
        screen.rightPanel.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog locked = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(locked.isShowing());
        assertEquals(1, screen.currentGame.getLevelId());

        // Positive accepts the skip, after which level 2 loads and level 1 is stored as passed.
        locked.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> screen.currentGame.getLevelId() == 2);
        assertEquals(2, screen.currentGame.getLevelId());
        assertEquals(1, (int) io(() -> dao.getPassed(1)));
    }

    /** A swipe of 300 pixels across the board in the given direction. */
    private static void swipe(SeldeTixActivity screen, int dx, int dy) {
        View surface = screen.gameSurface;
        // The drag starts at the centre and moves 300 pixels per unit of dx and dy. For example,
        // (1, 0) drags right from (w/2, h/2) to (w/2+300, h/2).
        float x = surface.getWidth() / 2f;
        float y = surface.getHeight() / 2f;
        drag(surface, x, y, x + 300 * dx, y + 300 * dy);
    }
}
