/*
 * Robolectric tests of the emoji linking game on level 1. Each test opens the level with the
 * choreographer paused, lays the window out at phone size and draws once so that block bounds
 * exist, then plays by dispatching touches. stroke turns a list of blocks into one down, move and
 * up gesture through their centres, and link uses it to join a whole target column. The tests
 * check a win with its coins and stored pass, the replacing of a line, a bought hint, and the
 * round's 30 s limit.
 */
package com.alnobex.games.emoji.ui;

import static com.alnobex.games.GameScreens.hintPopup;
import static com.alnobex.games.GameScreens.io;
import static com.alnobex.games.GameScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.emoji.EmojiLevelDao;
import app.ui2.BuyStepsPopup;
import app.ui2.CoinRewardPopup;
import com.alnobex.games.emoji.db.EmojiDbManager;
import game.board.model.BlockLine;
import game.board.model.Board;
import game.board.model.BoardLayout;
import game.board.model.EmojiBlock;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/** Native graphics: the board places its emoji by their measured text. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class EmojiActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private EmojiActivity screen;
    /**
     * This field holds the opened level's board, taken from the view once openLevel1 sees one
     * there.
     */
    private Board board;

    /**
     * Robolectric moves the clock on by a frame each time a frame is asked for, and the round's 1 ms clock asks
     * for one at each report: paused, frames wait for the clock, which moves only as the test lets it.
     */
    @Before
    public void openLevel1() throws InterruptedException {
        ShadowChoreographer.setPaused(true);
        screen = Robolectric.buildActivity(EmojiActivity.class, new Intent(app, EmojiActivity.class)
                .putExtra("startLevelId", 1)).setup().get();
        // The board reaches the view only after setup returns, so the test polls for it.
        assertTrue(waitUntil(() -> screen.gameView.board != null));
        board = (Board) screen.gameView.board;
        // Robolectric's window is small and draws nothing: laid out at a phone's size, one frame lays the board out.
        View window = screen.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        screen.gameView.draw(new Canvas(Bitmap.createBitmap(screen.gameView.getWidth(), screen.gameView.getHeight(),
                Bitmap.Config.ARGB_8888)));
    }

    /** One stroke through the given emoji: down on the first, up where it ends. */
    private void stroke(EmojiBlock... blocks) {
        // pieceStates maps each block to its on-screen RectF, which the draw in openLevel1 filled
        // in.
        BoardLayout layout = (BoardLayout) board.layout;
        long down = SystemClock.uptimeMillis();
        // The loop runs one more time than there are blocks. Index 0 sends DOWN on the first
        // block, the middle indices send MOVE to each later block, and the last index sends UP on
        // the last block again. With three blocks, that is DOWN on 0, MOVE to 1 and 2, then UP on
        // 2.
        for (int i = 0; i <= blocks.length; i++) {
            RectF r = (RectF) layout.pieceStates.get(blocks[Math.min(i, blocks.length - 1)]);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == blocks.length ? MotionEvent.ACTION_UP
                    : MotionEvent.ACTION_MOVE;
            // Every event shares the same down time, so the view sees a single gesture, and each
            // event is recycled after dispatch.
            MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, r.centerX(), r.centerY(), 0);
            screen.gameView.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** Links column c of the target from the top row to the bottom one with one stroke. */
    private void link(int c) {
        // target is indexed as [row][column], so rows 0 to height-1 at column c make one line.
        EmojiBlock[] column = new EmojiBlock[board.height];
        for (int row = 0; row < board.height; row++) {
            column[row] = board.target[row][c];
        }
        stroke(column);
    }

    @Test
    public void linkingEveryColumnInTimePassesTheLevelAndPaysItsCoins() throws Exception {
        for (int c = 0; c < board.width; c++) {
            link(c);
        }
        assertTrue(board.isSolved());
        assertTrue(waitUntil(() -> shadowOf(app).getLatestPopupWindow() instanceof CoinRewardPopup));
        // A level 1 win within the time pays 3 coins.
        assertEquals(3, ((CoinRewardPopup) shadowOf(app).getLatestPopupWindow()).coins);
        // The DAO is fetched and queried through io, and level 1 must be stored as passed.
        EmojiLevelDao dao = io(() -> ((EmojiDbManager) EmojiDbManager.lazyDatabase.getValue()).getEmojiDao());
        assertTrue(io(() -> dao.getLevelData(1)).isPassed);
    }

    @Test
    public void aStrokeFromALinkedEmojiOfTheSecondColumnReplacesItsLine() {
        link(0);
        // After this stroke exactly one line exists, and it begins at target[0][1], so column 0's
        // line is gone.
        stroke(board.target[1][0], board.target[0][1]);
        assertEquals(1, board.lines.size());
        assertEquals(board.target[0][1], ((BlockLine) board.lines.get(0)).blocks[0]);
    }

    @Test
    public void aHintLaysTheSolutionAndEndsTheLevelAsAWin() throws Exception {
        BuyStepsPopup hint = hintPopup(screen);
        assertEquals("", hint.binding().buyDescText.getText().toString());
        // Paying with coins solves the board at once, without any touches.
        hint.binding().buyWithCoinButton.performClick();
        assertTrue(board.isSolved());
        assertTrue(waitUntil(() -> shadowOf(app).getLatestPopupWindow() instanceof CoinRewardPopup));
        EmojiLevelDao dao = io(() -> ((EmojiDbManager) EmojiDbManager.lazyDatabase.getValue()).getEmojiDao());
        assertTrue(io(() -> dao.getLevelData(1)).isPassed);
        // The elapsed time must stay frozen through 40 s of idling after the win.
        long ended = board.getElapsedMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertEquals(ended, board.getElapsedMillis());
        assertFalse(board.finished);
    }

    @Test
    public void theRoundEndsAfter30sOfClockAndThenTakesNoLinks() throws Exception {
        // The setup draw may already have moved the clock, so the test idles for 29 000 minus the
        // time already elapsed. A start of 200, for example, idles 28 800, which brings the round
        // to about 29 s.
        long start = board.getElapsedMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(29_000 - start));
        assertFalse(board.isOver());
        // A lower bound instead of an exact value lets the board's clock trail the looper's clock
        // by up to 500 ms.
        assertTrue(board.getElapsedMillis() >= 28_500);
        // Another 1.1 s passes the 30 s mark, which ends the round and brings the timer to zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_100));
        assertTrue(board.isOver());
        assertEquals("00.000", screen.timeText.getText().toString());

        // A stroke after the round has ended adds no line.
        link(0);
        assertEquals(0, board.lines.size());
    }
}
