/*
 * Checks the board model without any screen: how far moveBlocks moves a single block or a pushed
 * group, the JSON save, the solved checks for both board kinds, and the layout math that maps
 * cells to pixels and caps a drag. board() builds a new five-block board on each call, so moves
 * made in one test never reach another.
 */
package board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.board.SyberenBoard;

import boards.UnblockBoard;

import com.alnobex.games.syberen.entity.SyberenBlock;

import com.alnobex.games.unblock.entity.UnblockBlock;

import android.graphics.RectF;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoardMovesTest {
    /**
     * Direction code passed to moveBlocks for a move to the right.
     */
    private static final int RIGHT = 3;

    // A (0,0) two rows tall; B (1,0) and C (1,1) beside it; D (3,1) two wide; E, the character, at (0,3).
    private UnblockBoard board() {
        // The block arguments are id, column, row, width in cells, height in cells and the
        // character flag, as the JSON readback shows; the board's level id is 7.
        return new UnblockBoard(7, new UnblockBlock[]{
                new UnblockBlock(0, 0, 0, 1, 2, false), new UnblockBlock(1, 1, 0, 1, 1, false),
                new UnblockBlock(2, 1, 1, 1, 1, false), new UnblockBlock(3, 3, 1, 2, 1, false),
                new UnblockBlock(4, 0, 3, 2, 1, true)});
    }

    @Test
    public void aSlidingBlockStopsAtAnotherBlockAndAtTheWall() {
        UnblockBoard board = board();
        LinkedHashMap<Integer, Integer> moves = new LinkedHashMap<>();
        // C at column 1 has one free column before D at column 3. With the last argument false,
        // the block moves alone.
        assertEquals(1, board.moveBlocks(Collections.singleton(2), RIGHT, moves, false));
        // D covers columns 3 and 4 of a 6-column board, so it moves one cell before reaching the
        // wall.
        assertEquals(1, board.moveBlocks(Collections.singleton(3), RIGHT, moves, false));
        // A is blocked right away by B and C in column 1.
        assertEquals(0, board.moveBlocks(Collections.singleton(0), RIGHT, moves, false));
    }

    @Test
    public void aPushedGroupMovesByItsSmallestFreeDistance() {
        LinkedHashMap<Integer, Integer> moves = new LinkedHashMap<>();
        // With pushing on, A carries B and C along, and moves records the distance each moved id
        // travelled.
        assertEquals(1, board().moveBlocks(Collections.singleton(0), RIGHT, moves, true));
        // B alone could go 4 cells, but C stops after 1, so the pushed pair and A move 1.
        assertEquals(Integer.valueOf(1), moves.get(1));
        assertEquals(Integer.valueOf(1), moves.get(2));
        assertEquals(Integer.valueOf(1), moves.get(0));
    }

    @Test
    public void theJsonSaveReadsBackEqual() throws Exception {
        UnblockBoard board = board();
        // Counters are set to non-default values so the readback proves they are saved.
        board.steps = 5;
        board.time = 4200L;
        board.hintCount = 2;
        JSONObject json = new JSONObject(board.toJsonString());
        JSONArray array = json.getJSONArray("blocks");
        UnblockBlock[] blocks = new UnblockBlock[array.length()];
        for (int i = 0; i < blocks.length; i++) {
            JSONObject b = array.getJSONObject(i);
            blocks[i] = new UnblockBlock(b.getInt("id"), b.getInt("colIndex"), b.getInt("rowIndex"),
                    b.getInt("cols"), b.getInt("rows"), b.getBoolean("character"));
        }
        // The blocks are compared with equals, one entry at a time.
        assertEquals(Arrays.asList(board.blocks), Arrays.asList(blocks));
        assertEquals(Arrays.asList(7, 5, 4200L, 2, 2), Arrays.asList(json.getInt("levelId"), json.getInt("steps"),
                json.getLong("time"), json.getInt("hintCount"), json.getInt("version")));
    }

    @Test
    public void aBoardIsSolvedWhenItsCharacterBlockReachesTheExit() {
        UnblockBoard unblock = board();
        assertFalse(unblock.isSolved());
        // E is two wide, so column 4 puts it on the last columns, 4 and 5.
        unblock.characterBlock().setColIndex(4);
        assertTrue(unblock.isComplete());
        SyberenBlock big = new SyberenBlock(0, 1, 2, 2, 2, true);
        SyberenBoard syberen = new SyberenBoard(1, new SyberenBlock[]{big, new SyberenBlock(1, 0, 0, 1, 1, false)}, 4, 5, 5);
        assertFalse(syberen.isSolved());
        // The two-tall block at row 3 covers rows 3 and 4, which makes this board solved.
        big.setRowIndex(3);
        assertTrue(syberen.isSolved());
    }

    @Test
    public void theLayoutPlacesBlocksAndADragIsLimitedToTheFreeCells() {
        UnblockBoard board = board();
        // 650 px over 6 cells with gaps of a tenth of a cell, held at 10 px: cells of 100, steps of 110.
        Board.computeLayout(board, 650, 650, 0, 0.1f, 10, 10);
        Block d = board.blocks[3];
        // D at column 3, row 1 is traced as left 3 × 110 = 330, top 110, and a width of two cells
        // plus one gap, 210, which gives right 540 and bottom 210.
        assertEquals(new RectF(330, 110, 540, 210), board.boundsOf(d));
        // 230 px is about 2.09 steps of 110 px; the result is 2, and the sign of the offset is not
        // kept.
        assertEquals(2, board.pixelsToCells(-230));
        LinkedHashMap<Integer, Integer> moves = new LinkedHashMap<>();
        board.moveBlocks(Collections.singleton(3), RIGHT, moves, false);
        LinkedHashMap<Block, MoveLimitContext> limits = new LinkedHashMap<>();
        board.applyMoves(moves, limits, MoveLimitEdge.MAX_X);
        // D may move one cell, so the rightward limit is one step of 110 px; its moving position
        // starts at its current bounds.
        assertEquals(110f, limits.get(d).moveLimitMaxX, 0f);
        assertEquals(board.boundsOf(d), limits.get(d).movingPosition);
    }
}
