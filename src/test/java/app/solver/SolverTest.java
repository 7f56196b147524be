/*
 * Runs the sliding-block solver on a board 4 columns wide and 5 rows tall, then replays its moves
 * one cell at a time. Each step must stay on the board and must not overlap another piece, and the
 * 2x2 piece must end at column 1, row 3. A second test fills every cell so no piece can move and
 * expects an empty list of moves.
 */
package app.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SolverTest {
    // Widths and heights of the piece kinds 1 (2x2), 2 (2x1), 3 (1x2) and 4 (1x1).
    private static final int[] WIDTH = {0, 2, 2, 1, 1};
    private static final int[] HEIGHT = {0, 2, 1, 2, 1};

    /**
     * Each row is {kind, column, row}; piece 1, for example, is the 2x2 piece at column 1, row 0.
     */
    private static final int[][] LAYOUT = {{3, 0, 0}, {1, 1, 0}, {3, 3, 0}, {3, 0, 2}, {2, 1, 2}, {3, 3, 2},
            {4, 1, 3}, {4, 2, 3}, {4, 0, 4}, {4, 3, 4}};

    private static Solver solve(int[][] layout) {
        return solve(new Solver(), layout);
    }

    private static Solver solve(Solver solver, int[][] layout) {
        Position[] cells = new Position[layout.length];
        SearchNode start = new SearchNode();
        for (int i = 0; i < layout.length; i++) {
            cells[i] = new Position(new Piece(String.valueOf(i), layout[i][0]), layout[i][1], layout[i][2]);
            // The start node's bits are the union of every piece's bits, which marks the cells in
            // use.
            start.bits |= cells[i].bits;
        }
        start.cells = cells;
        solver.solve(new SolverInput(start));
        return solver;
    }

    @Test
    public void solvesTheLayoutWithLegalMovesOnly() {
        int[][] layout = LAYOUT;
        Solver solver = solve(layout);
        assertTrue(solver.moves.size() > 0);

        int[][] at = new int[layout.length][];
        for (int i = 0; i < layout.length; i++) {
            at[i] = new int[]{layout[i][1], layout[i][2]};
        }
        for (Move move : solver.moves) {
            int piece = Integer.parseInt(move.pieceName);
            // (direction - 1) % 4 gives 0 for up, 1 for down, 2 for left and 3 for right, and
            // directions above 4 move two cells: direction 6 gives code 1, two cells down.
            int code = (move.direction - 1) % 4;
            int cells = move.direction > 4 ? 2 : 1;
            // Each cell of a move is checked on its own, so a two-cell move cannot pass over
            // another piece.
            for (int n = 0; n < cells; n++) {
                int col = at[piece][0] + (code == 2 ? -1 : code == 3 ? 1 : 0);
                int row = at[piece][1] + (code == 0 ? -1 : code == 1 ? 1 : 0);
                int kind = layout[piece][0];
                assertTrue("off the board: " + move.pieceName,
                        col >= 0 && row >= 0 && col + WIDTH[kind] <= 4 && row + HEIGHT[kind] <= 5);
                for (int other = 0; other < layout.length; other++) {
                    int otherKind = layout[other][0];
                    boolean overlaps = other != piece
                            && col < at[other][0] + WIDTH[otherKind] && at[other][0] < col + WIDTH[kind]
                            && row < at[other][1] + HEIGHT[otherKind] && at[other][1] < row + HEIGHT[kind];
                    assertTrue("piece " + piece + " runs onto piece " + other, !overlaps);
                }
                at[piece] = new int[]{col, row};
            }
        }
        // The 2x2 piece ends at the exit, column 1 of the bottom row.
        assertEquals(1, at[1][0]);
        assertEquals(3, at[1][1]);
    }

    @Test
    public void aBoardWithNoMoveLeftGivesNoMoves() {
        // The two extra 1x1 pieces at (1, 4) and (2, 4) complete the bottom row. The pieces then
        // cover 4x2 + 4 + 2 + 6x1 = 20 cells, the whole 4x5 board.
        int[][] full = {{3, 0, 0}, {1, 1, 0}, {3, 3, 0}, {3, 0, 2}, {2, 1, 2}, {3, 3, 2},
                {4, 1, 3}, {4, 2, 3}, {4, 0, 4}, {4, 1, 4}, {4, 2, 4}, {4, 3, 4}};
        assertEquals(0, solve(full).moves.size());
        // A solver that solved another board before starts afresh.
        assertEquals(0, solve(solve(LAYOUT), full).moves.size());
    }
}
