/*
 * Tests the numbered sliding puzzle on a 3x3 board built from nine values, where the value 9 marks
 * the blank. It covers one slide and the hint solver's move count and tile path.
 */
package game.syberen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumberSyberenBoardTest {
    // 3x3 in order except that the blank (9) and tile 6 have changed places.
    private static NumberSyberenBoard board(int... values) {
        // Block i sits at column i % 3 and row i / 3, and is flagged as the blank when its value
        // is 9; for example, i = 5 gives column 2, row 1.
        NumberSyberenBlock[] blocks = new NumberSyberenBlock[9];
        for (int i = 0; i < 9; i++) {
            blocks[i] = new NumberSyberenBlock(i, i % 3, values[i] == 9, i / 3, 1, 1, values[i]);
        }
        return new NumberSyberenBoard(1, blocks, 3, 3);
    }

    @Test
    public void aTileSlidesIntoTheBlankAndTheBoardIsSolved() {
        NumberSyberenBoard board = board(1, 2, 3, 4, 5, 9, 7, 8, 6);
        assertFalse(board.isSolved());
        NumberSyberenBlock six = (NumberSyberenBlock) board.blockAt(2, 2);
        // The tile at (0, 0) is not next to the blank, so it does not move.
        assertFalse(board.slideBlock((NumberSyberenBlock) board.blockAt(0, 0)));
        // Tile 6, below the blank at (2, 1), slides up into it and completes the order.
        assertTrue(board.slideBlock(six));
        assertSame(six, board.blockAt(2, 1));
        assertTrue(board.isSolved());
    }

    @Test
    public void theHintSolverFindsTheTilesToMove() {
        NumberSyberenBoard board = board(1, 2, 3, 4, 9, 5, 7, 8, 6);
        // With the blank in the centre, moving 5 and then 6 solves the board, which is two moves.
        assertEquals(2, board.solve(null));
        assertEquals(java.util.Arrays.asList(5, 6), board.path);
        // An already solved board needs no moves, and its path is empty.
        assertEquals(0, board(1, 2, 3, 4, 5, 6, 7, 8, 9).solve(null));
        assertEquals(Collections.emptyList(), board(1, 2, 3, 4, 5, 6, 7, 8, 9).path);
    }
}
