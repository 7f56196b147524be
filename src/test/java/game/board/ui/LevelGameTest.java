/*
 * Plays a ball-painting level through its BoardController. Swipes are faked as a touch-down and a
 * touch-up, and the session listener's calls are recorded in events so their order can be checked.
 * The level text ends with a line such as "#1", which the second test ties to the step limit. The
 * drawer test renders a laid-out board into a bitmap and samples pixels from it.
 */
package game.board.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import board.GridSpec;

import java.util.ArrayList;
import java.util.List;

import level.LevelInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ui.SessionListener;

@RunWith(RobolectricTestRunner.class)
public class LevelGameTest {
    /**
     * JUnit makes a new instance for each test, so events always starts empty.
     */
    private final List<String> events = new ArrayList<>();

    // Blocks at the top row and the left of the second row; the ball starts on the lowest block.
    private LevelGame game(String limit) {
        LevelGame game = new LevelGame(() -> null, new LevelInfo(8, 0, 1, "", null, null, null, false, true),
                "1,1,1,\n1,0,0\n" + limit + "\n");
        game.setListener(new SessionListener() {
            @Override public void onMoved() { events.add("moved"); }
            @Override public void onFinished(boolean success) { events.add(success ? "solved" : "failed"); }
        });
        return game;
    }

    /**
     * A swipe is a press at (500, 500) followed by a release offset by dx and dy.
     */
    private static void swipe(BoardController board, float dx, float dy) {
        board.onTouchDown(500, 500);
        board.onTouchUp(500 + dx, 500 + dy);
    }

    @Test
    public void theBallPaintsItsPathUntilEveryBlockIsPainted() {
        LevelGame game = game("#2");
        BoardController board = game.board;
        // The ball starts at column 0, row 1, the only block in the second row.
        assertEquals(0, board.cursor.x.intValue());
        assertEquals(1, board.cursor.y.intValue());
        // Up from (0, 1) the ball reaches (0, 0), and row 0 then shows only its first cell
        // painted.
        swipe(board, 0, -300);
        assertArrayEquals(new Boolean[]{true, false, false}, board.coloredBlocks[0]);
        // Right along row 0 the ball runs to column 2 and paints the rest of the row. Every block
        // is now painted, so two moves end in a solve.
        swipe(board, 300, 0);
        assertEquals(2, board.cursor.x.intValue());
        assertTrue(game.isFinished());
        assertEquals(List.of("moved", "moved", "solved"), events);
    }

    @Test
    public void aSwipeIntoAGapPaintsOnlyTheStartAndFailsPastTheStepLimit() {
        LevelGame game = game("#1");
        // Right from (0, 1) is the gap at (1, 1), so the ball stays put and only its start cell is
        // painted.
        swipe(game.board, 300, 0);
        assertEquals(0, game.board.cursor.x.intValue());
        assertTrue(game.board.coloredBlocks[1][0]);
        assertFalse(game.board.coloredBlocks[0][0]);
        swipe(game.board, 10, 0);
        assertEquals(1, game.board.getSteps());
        assertEquals(List.of("moved", "failed"), events);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDrawerPaintsColouredCellsInTheLevelsColour() {
        LevelGame game = game("#5");
        swipe(game.board, 0, -300);
        // createLayout fits the grid into 400 by 400, and the result is set on the board so the
        // drawer has geometry to paint with.
        GridSpec layout = game.board.createLayout(400, 400);
        game.board.layout = layout;
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The drawer must restore every canvas save it makes.
        int saves = canvas.getSaveCount();
        assertTrue(game.drawer.draw(canvas, game.board));
        assertEquals(saves, canvas.getSaveCount());
        // pitch is one cell plus one gap. Sampling 2 px inside cell (0, 1) hits the painted start
        // cell, and 2 px inside cell (1, 0) hits an unpainted block.
        float pitch = layout.cellSize + layout.gap;
        int painted = bitmap.getPixel((int) (layout.bounds.left + 2), (int) (layout.bounds.top + pitch + 2));
        assertEquals(Color.parseColor("#F6C346"), painted);
        int unpainted = bitmap.getPixel((int) (layout.bounds.left + pitch + 2), (int) (layout.bounds.top + 2));
        assertEquals(Color.BLACK, unpainted);
    }
}
