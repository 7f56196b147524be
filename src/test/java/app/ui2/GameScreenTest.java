/*
 * Drives the Unblock game screen the way a player would: opening it by intent, dragging blocks
 * with synthetic touch events, and tapping restart, next and previous. The board loads
 * asynchronously, so open and every board swap wait on waitFor, which returns quietly on timeout;
 * the asserts after it catch a board that never appeared. drag draws one frame to lay the board
 * out, then turns whole cells into pixels using the cell pitch. The second test needs the saved
 * game and the record of passed levels to outlive a destroyed screen, because a fresh screen reads
 * them back.
 */
package app.ui2;

import static com.alnobex.games.GameScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.games.unblock.ui.UnblockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import app.ui.BottomSelectDialog;
import board.Block;
import board.Board;
import saiwen.game.syberen.R;

/**
 * The game screen base on Unblock. Level 1 holds the red block in row 2 and a vertical block of
 * three in column 2, rows 1 to 3; moving that block down two cells and the red one right four
 * solves it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    @Test
    public void levelOneLoadsAndRestartAndNextWork() {
        // Builds the start intent for level 1 through the activity's companion; open returns only
        // once a board exists.
        UnblockActivity screen = open(UnblockActivity.companion.r(RuntimeEnvironment.getApplication(), 1, false)).get();
        Board board = (Board) screen.getCurrentBoard();
        assertEquals(1, board.levelId);
        assertEquals(2, board.blocks.length);
        // The level number is shown padded to three digits.
        assertEquals("001", text(screen, R.id.tv_levels));
        assertEquals("0", text(screen, R.id.tv_steps));
        assertFalse(screen.findViewById(R.id.btn_previous_level).isEnabled());

        // Two rows down moves the vertical block from row 1 to row 3, and that single drag counts
        // as one step, not two.
        drag(screen, board.blocks[1], 0, 2);
        assertEquals(3, board.blocks[1].getRowIndex());
        assertEquals("1", text(screen, R.id.tv_steps));

        screen.findViewById(R.id.btn_restart).performClick();
        // Idling commits the dialog fragment, so the lookup by tag below finds it.
        shadowOf(Looper.getMainLooper()).idle();
        BottomSelectDialog dialog = (BottomSelectDialog) screen.getSupportFragmentManager().findFragmentByTag("RestartGameDialog");
        RecyclerView items = (RecyclerView) dialog.binding.divider;
        // A RecyclerView creates no view holders until it is measured and laid out: here it is
        // exactly 1080 wide and at most 1920 tall.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        items.layout(0, 0, 1080, items.getMeasuredHeight());
        // Position 0 is the choice that restarts, as the asserts below show.
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Restarting replaces the board object, so a change of identity marks the reload; reading
        // fields before that would still see the moved board.
        waitFor(() -> screen.getCurrentBoard() != board);
        Board restarted = (Board) screen.getCurrentBoard();
        assertEquals(1, restarted.levelId);
        assertEquals(0, restarted.steps);
        assertEquals(1, restarted.blocks[1].getRowIndex());
        assertEquals("0", text(screen, R.id.tv_steps));

        // Level 2 stays shut until level 1 is passed.
        screen.findViewById(R.id.btn_next_level).performClick();
        // The toast can appear only after background work, so the test waits for it rather than
        // reading it at once.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.pass_current_unlock_next), ShadowToast.getTextOfLatestToast());
        assertEquals(1, screen.getCurrentBoard().levelId);
        // The last level has no next one.
        UnblockActivity last = open(UnblockActivity.companion.r(RuntimeEnvironment.getApplication(), 5, false)).get();
        assertFalse(last.findViewById(R.id.btn_next_level).isEnabled());
        assertTrue(last.findViewById(R.id.btn_previous_level).isEnabled());
    }

    @Test
    public void anUnfinishedGameComesBackWhenTheScreenOpensAgainAndASolvedOneDoesNot() {
        // Intent that starts the screen directly at level 1.
        Intent levelOne = UnblockActivity.companion.r(RuntimeEnvironment.getApplication(), 1, false);
        // The main menu's "continue" opens the screen without a level.
        Intent resume = new Intent(RuntimeEnvironment.getApplication(), UnblockActivity.class);

        ActivityController<UnblockActivity> first = open(levelOne);
        drag(first.get(), ((Board) first.get().getCurrentBoard()).blocks[1], 0, 2);
        // A screen rebuilt by the system keeps the moved board, not the level it was started at.
        first.recreate();
        waitFor(() -> first.get().getCurrentBoard() != null);
        assertEquals(1, first.get().getCurrentBoard().steps);
        // A full teardown means the next open is a new screen, not a rebuilt one, so the board
        // must come from the stored game.
        first.pause().stop().destroy();
        ActivityController<UnblockActivity> second = open(resume);
        Board restored = (Board) second.get().getCurrentBoard();
        assertEquals(1, restored.levelId);
        assertEquals(1, restored.steps);
        assertEquals(3, restored.blocks[1].getRowIndex());
        assertEquals("1", text(second.get(), R.id.tv_steps));

        // Solving it ends the game: the next opening starts afresh at the first level not passed.
        drag(second.get(), restored.blocks[0], 4, 0);
        // The coin popup shows once the result is stored.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        second.pause().stop().destroy();
        // No level is given, so the screen picks the first level not passed, which is now 2, with
        // steps reset to 0.
        Board fresh = (Board) open(resume).get().getCurrentBoard();
        assertEquals(2, fresh.levelId);
        assertEquals(0, fresh.steps);
    }

    /**
     * setup runs create, start and resume; the assert then fails the test if waitFor ran out its 3
     * s without a board appearing.
     */
    private static ActivityController<UnblockActivity> open(Intent intent) {
        ActivityController<UnblockActivity> controller = Robolectric.buildActivity(UnblockActivity.class, intent).setup();
        waitFor(() -> controller.get().getCurrentBoard() != null);
        assertNotNull(controller.get().getCurrentBoard());
        return controller;
    }

    private static String text(UnblockActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Drags a block by whole cells with the finger, as a player does. */
    private static void drag(UnblockActivity screen, Block block, int cols, int rows) {
        BaseGameView view = screen.gameView;
        // Drawing a frame lays the board out on the view.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        Board board = (Board) view.board;
        // Pitch is the distance between the left edges of neighbouring cells, which is cell size
        // plus gap (for example 100 + 10 = 110 px). It is used for both axes, so rows are assumed
        // to be spaced like columns.
        float pitch = board.cellBounds[0][1].left - board.cellBounds[0][0].left;
        RectF from = board.boundsOf(block);
        // The gesture starts at the block's centre, so the down event lands on the block itself.
        float x = from.centerX();
        float y = from.centerY();
        float dx = cols * pitch;
        float dy = rows * pitch;
        long t = SystemClock.uptimeMillis();
        touch(view, t, MotionEvent.ACTION_DOWN, x, y);
        // The halfway move gives the view a position in between before the end point.
        touch(view, t, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2);
        touch(view, t, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        touch(view, t, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    private static void touch(View view, long downTime, int action, float x, float y) {
        // Every event shares downTime, so the view treats them as one gesture; recycle returns
        // each event to the pool once it has been dispatched.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
