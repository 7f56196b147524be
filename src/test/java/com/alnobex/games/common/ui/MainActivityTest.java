/*
 * Robolectric tests of the main menu. They cover a menu item that opens a game's pack list, the
 * side drawer and the back key, the dialog offered when a saved game exists, and the preview
 * number puzzle, which stores a flag once solved and opens a race. Each test that writes to
 * SavedGameStore removes its key in a finally block, because the store outlives the activity and
 * would carry into later tests. settle runs the drawer's slide, and blockOf finds a tile by its
 * number.
 */
package com.alnobex.games.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import com.alnobex.games.common.GameApp;
import com.alnobex.games.numbers.ui.NumberSyberenActivity;
import com.alnobex.games.numbers.ui.NumberSyberenSurfaceView;
import com.alnobex.games.shapes.ui.ShapesActivity;
import com.alnobex.games.shapes.ui.ShapesPackActivity;
import com.alnobex.games.unblock.ui.UnblockPackActivity;

import core.SavedGameStore;
import game.GameType;
import game.syberen.NumberSyberenBlock;
import game.syberen.NumberSyberenBoard;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void appStartsOnTheMenuAndAGameOpensItsPackList() {
        // setup() runs create, start and resume, so the bound menu views respond to clicks.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApp);
        activity.getBinding().menuItem5.performClick();
        // getNextStartedActivity reports the intent that the click asked for; Robolectric does not
        // actually launch it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnblockPackActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void drawerOpensAndBackClosesItAndASavedGameOffersToContinue() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = activity.getBinding().drawerLayout;
        activity.getBinding().menuItem2.performClick();
        // The drawer moves by scrolling over frames, and settle runs those frames so that the open
        // state can be checked.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // With the drawer open, back closes the drawer instead of finishing the activity, as the
        // isFinishing check confirms.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        // Any value stored under the shapes key is enough for menuItem6 to ask first; an empty
        // JSON object serves.
        SavedGameStore.getInstance().putString(GameType.SHAPES.key, "{}");
        try {
            activity.getBinding().menuItem6.performClick();
            // No activity starts yet, because the click shows the dialog instead.
            assertNull(shadowOf(activity).getNextStartedActivity());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // Positive continues the saved game in ShapesActivity; negative, further down, goes to
            // the pack list instead.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Idling lets the dismissal and the start posted by the button run before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertEquals(ShapesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            activity.getBinding().menuItem6.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(ShapesPackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            SavedGameStore.getInstance().remove(GameType.SHAPES.key);
        }
    }

    @Test
    public void solvingThePreviewPuzzleStoresItAndYesOpensTheRace() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NumberSyberenSurfaceView view = activity.getBinding().gameBoard;
        assertEquals(View.GONE, activity.getBinding().previewTag.getVisibility());
        // The start-up job builds the preview board off the main thread.
        for (int i = 0; i < 400 && view.getBoard() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        NumberSyberenBoard board = (NumberSyberenBoard) view.getBoard();
        // After solve, board.path holds the tile numbers to move, in order. All but the last are
        // slid directly, so only the final move goes through a real tap.
        board.solve(null);
        List<Integer> moves = new ArrayList<>(board.path);
        for (int i = 0; i < moves.size() - 1; i++) {
            board.slideBlock(blockOf(board, moves.get(i)));
        }
        // The board is still one move short, so the passed layout stays hidden.
        assertEquals(View.GONE, activity.getBinding().passedLayout.getVisibility());
        try {
            // Drawing lays the board out on the view; then the last tile is tapped.
            view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
            // boundsOf depends on the layout that the draw just made, and the tap lands at the
            // tile's centre.
            RectF last = board.boundsOf(blockOf(board, moves.get(moves.size() - 1)));
            // A down at 0 ms and an up at 10 ms on the same point form a tap, not a drag.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, last.centerX(), last.centerY(), 0));
            view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, last.centerX(), last.centerY(), 0));
            assertTrue(board.isSolved());
            assertTrue(SavedGameStore.getInstance().getBoolean("passed_preview_number_syberen", false));
            assertEquals(View.VISIBLE, activity.getBinding().passedLayout.getVisibility());

            // The click must open NumberSyberenActivity with racingMode set to true.
            activity.getBinding().menuItem12.performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(NumberSyberenActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getBooleanExtra("racingMode", false));
            // The next start marks the preview as passed.
            MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(View.VISIBLE, again.getBinding().previewTag.getVisibility());
        } finally {
            // Removing the flag in finally stops a failed assert from leaving the preview marked
            // as passed for later tests.
            SavedGameStore.getInstance().remove("passed_preview_number_syberen");
        }
    }

    /** Runs the drawer's slide frame by frame, as drawing would; Robolectric draws no frames. */
    private static void settle(DrawerLayout drawer) {
        // Forty steps of 50 ms advance the clock by 2 s, and computeScroll moves the drawer at
        // each step.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }

    private static NumberSyberenBlock blockOf(NumberSyberenBoard board, int value) {
        // This is a linear search by tile number. An absent value fails the test with an
        // AssertionError instead of returning null.
        for (Object block : board.blocks) {
            if (((NumberSyberenBlock) block).value == value) {
                return (NumberSyberenBlock) block;
            }
        }
        throw new AssertionError("no tile " + value);
    }
}
