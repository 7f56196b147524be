/*
 * Checks the emoji board's solve and time-out rules without an Android runtime. Lines of blocks
 * are built by hand and added to the board's lines list, and the board is then judged against the
 * second of its two block grids, whose columns read A-C and B-D.
 */
package game.board.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;

public class EmojiBoardTest {
    private static final EmojiBlock A = new EmojiBlock("a"), B = new EmojiBlock("b"), C = new EmojiBlock("c"),
            D = new EmojiBlock("d");

    /**
     * Copies the given blocks into the front of a new line's slots and registers the line on the
     * board. Any slots past those given keep the array's default, which is how a half-filled line
     * is made.
     */
    private static BlockLine line(Board board, EmojiBlock... blocks) {
        BlockLine line = new BlockLine(board);
        System.arraycopy(blocks, 0, line.blocks, 0, blocks.length);
        board.lines.add(line);
        return line;
    }

    @Test
    public void linesThatLinkEachColumnsEmojiSolveTheBoard() {
        // The columns of the second grid read A over C and B over D, so exactly the lines A-C and
        // B-D solve it.
        Board board = new Board(1, new EmojiBlock[][]{{B, A}, {D, C}}, new EmojiBlock[][]{{A, B}, {C, D}});
        BlockLine half = line(board, B);
        assertFalse(half.isFull());
        half.blocks[1] = D;
        // Filling slot 1 makes the line full, but one full line still leaves the board unsolved.
        assertTrue(half.isFull());
        assertFalse(board.isSolved());
        line(board, A, C);
        assertTrue(board.isSolved());
        assertTrue(board.isOver());
    }

    @Test
    public void aLineOfMismatchedEmojiDoesNotSolve() {
        Board board = new Board(1, new EmojiBlock[][]{{B, A}, {D, C}}, new EmojiBlock[][]{{A, B}, {C, D}});
        // A-D and B-C cut across the columns, so neither line matches.
        line(board, A, D);
        line(board, B, C);
        assertFalse(board.isSolved());
        // A line whose first emoji is in no column of the target's first row matches no column.
        Board other = new Board(1, new EmojiBlock[][]{{B, A}, {D, C}}, new EmojiBlock[][]{{A, B}, {C, D}});
        line(other, A, C);
        line(other, C, D);
        assertFalse(other.isSolved());
    }

    @Test
    public void theTimeLimitEndsTheGameOnce() {
        // The listener returns Unit.INSTANCE because it implements a Kotlin function type from
        // Java.
        Board board = new Board(1, new EmojiBlock[][]{{A}}, new EmojiBlock[][]{{A}});
        AtomicInteger calls = new AtomicInteger();
        board.timeoutListener = () -> { calls.incrementAndGet(); return Unit.INSTANCE; };
        // At 29999 ms the board is one millisecond short of the 30000 limit this test expects.
        board.setElapsedMillis(29999);
        assertFalse(board.isOver());
        board.setElapsedMillis(30000);
        // Passing the limit again at 31000 must not call the listener a second time.
        board.setElapsedMillis(31000);
        assertEquals(1, calls.get());
        assertTrue(board.isOver());
    }
}
