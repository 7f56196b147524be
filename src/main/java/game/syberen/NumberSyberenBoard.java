/*
 * Models a sliding-number puzzle board and finds a move sequence for it with an IDA* style search.
 * solve reads each cell's block value into a flat layout, using the value n as the gap, and
 * precomputes a Manhattan-distance cost table. It then raises the bound until search finds a
 * solution, the 40-second limit passes or the controller flag turns false. search appends moved
 * tiles to path as the recursion unwinds, and solve reverses them into play order. slideBlock is
 * the in-game move: it shifts the character block along a row or column.
 */
package game.syberen;

import kotlin.internal.ProgressionUtilKt;

import java.util.ArrayList;
import java.util.Collections;

import games.connect.ValueHolder;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import board.Board;
import board.Block;



public final class NumberSyberenBoard extends Board {

    /** Grid columns, as passed to the constructor. */

    public final int cols2;

    /** Grid rows, as passed to the constructor. */

    public final int rows2;

    /** Search start time, used for the time limit. */

    public long startTime;

    /** Reconstructed solution path. */

    public final ArrayList path;

    public int lastIndex;

    /** Search time limit in milliseconds. */

    public final int timeLimitMs;

    /** Optional flag polled during the search; the search stops once its value is false. */

    public ValueHolder controller;


    public NumberSyberenBoard(int id, NumberSyberenBlock[] blocks, int cols, int rows) {
        super(id, (Block[]) blocks, cols, rows, 1);
        // cols2 and rows2 keep the constructor sizes for boardToJson, while isSolved and the
        // search read the inherited cols and rows.
        this.cols2 = cols;
        this.rows2 = rows;
        this.path = new ArrayList();
        this.lastIndex = -1;
        // Both search and solve compare the time since startTime against this limit and give up
        // with an empty path once it is exceeded.
        this.timeLimitMs = 40000;
    }


    /** Solved when each block's value is {@code row * cols + col + 1}. */
    @Override public boolean isSolved() {

        for (Block raw : blocks) {
            NumberSyberenBlock block = (NumberSyberenBlock) raw;

            Intrinsics.checkNotNullParameter(block, "block");
            // Example on a 3-column board: a block at row 1, col 2 must carry 1*3+2+1 = 6. Only
            // each block's top-left cell is checked.
            if (block.value != block.rowIndex * cols + block.colIndex + 1) return false;
        }
        return true;
    }


    /** Append {@code value} and {@code character} JSON fields. */
    @Override public JSONObject blockToJson(Block blockValue) throws JSONException {
        NumberSyberenBlock block = (NumberSyberenBlock) blockValue;

        Intrinsics.checkNotNullParameter(block, "block");
        JSONObject result = super.blockToJson(block);
        result.put("value", block.value);
        result.put("character", block.character);
        return result;
    }


    /** Store cols/rows in the board JSON envelope. */
    @Override public JSONObject boardToJson() {
        try {
            JSONObject result = super.boardToJson();
            result.put("cols", this.cols2);
            result.put("rows", this.rows2);
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows whatever super.boardToJson or put raised, a checked
            // JSONException included, even though this override declares none.
            throw sneakyThrow(thrown);
        }
    }


    /** Sum of the cost matrix entries for the current layout. */
    public final int totalCost(Integer[] layout, Integer[][] cost) {

        // cost is indexed [tile][slot], and the sum is the heuristic, where 0 means every tile is
        // home. Example: tile 5 at slot 0 of a 3x3 board has goal index 4, so it adds |1-0|+|1-0|
        // = 2.
        int total = 0;
        int n = this.cols * this.rows;
        for (int slot = 0; slot < n; slot++) {
            total += (int) cost[layout[slot]][slot];
        }

        return total;
    }


    /** Depth-first iterative-deepening search over layout arrays. */
    public final int search(Integer[] layout, Integer[][] cost, int zeroIdx, int lastZeroIdx, int step, int maxSteps, Integer[] minIgnore, Long[] counter) {
        // counter and minIgnore are one-element arrays so that every level of the recursion can
        // update them in place for the caller.
        int zeroTotal = this.totalCost(layout, cost);
        long totalDeep = counter[0] + 1L;
        counter[0] = Long.valueOf(totalDeep);

        if (layout[zeroIdx] != 0) {
            throw new IllegalStateException();
        }
        // A zero heuristic means solved. Returning the depth, a nonzero value, tells the callers
        // up the stack to record their moves. At depth 0 this would return 0, which solve avoids
        // by checking the bound before searching.
        if (zeroTotal == 0) {
            return step;
        }

        // f = h + depth. When f is over the bound, the smallest such f is kept in minIgnore[0] as
        // the next bound and the branch fails with 0. Example: h 4 at step 3 with maxSteps 6 gives
        // 7, lowering minIgnore from 999 to 7.
        int newTotal = zeroTotal + step;
        if (newTotal > maxSteps) {
            if (minIgnore[0] > newTotal) {
                minIgnore[0] = newTotal;
            }
            return 0;
        }

        int zeroIndexRow = zeroIdx / this.cols;
        int zeroIndexCol = zeroIdx % this.cols;
        int layoutSwap = 0;
        // Directions: 0 up, 1 down, 2 left, 3 right.
        for (int direction = 0; direction < 4; direction++) {
            switch (direction) {
                case 0:
                    if (zeroIndexRow == 0) {
                        continue;
                    }
                    layoutSwap = zeroIdx - this.cols;
                    break;
                case 1:
                    if (zeroIndexRow == this.rows - 1) {
                        continue;
                    }
                    layoutSwap = zeroIdx + this.cols;
                    break;
                case 2:
                    if (zeroIndexCol == 0) {
                        continue;
                    }
                    layoutSwap = zeroIdx - 1;
                    break;
                default:
                    if (zeroIndexCol == this.cols - 1) {
                        continue;
                    }
                    layoutSwap = zeroIdx + 1;
                    break;
            }

            // Skipping the cell the gap just came from stops the search from undoing its previous
            // move.
            if (layoutSwap != lastZeroIdx) {
                long elapsed = System.currentTimeMillis() - startTime;
                long layoutTemp = timeLimitMs;

                // The time limit and the controller flag are checked before every move. If either
                // fails, path is cleared and 0 comes back, which unwinds like a failed branch.
                if (elapsed <= layoutTemp && (controller == null || (Boolean) controller.value)) {
                    // Moves the tile into the gap, recurses, then swaps back, so layout is
                    // restored whatever the result.
                    layout[zeroIdx] = layout[layoutSwap];
                    layout[layoutSwap] = 0;

                    int pathLength = this.search(layout, cost, layoutSwap, zeroIdx, step + 1, maxSteps, minIgnore, counter);
                    layout[layoutSwap] = layout[zeroIdx];
                    layout[zeroIdx] = 0;

                    if (pathLength != 0) {
                        // After the undo, layout[layoutSwap] again holds the tile that moved, so
                        // that tile number is appended; entries arrive deepest move first.
                        this.path.add(Integer.valueOf(layout[layoutSwap].intValue()));
                        return pathLength;
                    }
                } else {
                    this.path.clear();
                    return 0;
                }
            }
        }
        return 0;
    }


    /**
     * Public entry: build layout, compute initial heuristic cost matrix, run iterative deepening.
     * Returns the number of moves in {@link #path}.
     */
    public final int solve(ValueHolder controller) {
        // controller and startTime are fields so that every recursive search call checks the same
        // stop conditions.
        this.controller = controller;
        this.startTime = System.currentTimeMillis();

        ArrayList path = this.path;
        path.clear();

        int n = this.rows * this.cols;
        Integer[] layout = new Integer[n];

        for (int i = 0; i < n; i++) {
            int col2 = i % this.cols;
            int row2 = i / this.cols;
            // Assumes every cell is covered by a NumberSyberenBlock. blockAt takes column first,
            // then row.
            Block block = (Block) this.blockAt(col2, row2);
            int raw = ((NumberSyberenBlock) block).value;
            // The block carrying value n (cols*rows) is treated as the gap and stored as 0. Other
            // values keep their numbers, so tile v belongs at index v-1.
            if (raw == n) {
                raw = 0;
            }


            layout[i] = raw;
        }

        // Builds an n x n table filled with zeros; row t then gets the Manhattan distance from
        // every cell to tile t's goal.
        Integer[][] cost = new Integer[n][];
        for (int i = 0; i < n; i++) {
            Integer[] row = new Integer[n];

            int column = 0;
            do {
                row[column] = 0;
                ++column;
            } while (column < n);

            cost[i] = row;
        }

        for (int slot = 0; slot < n; slot++) {
            int goalIdx = -1;
            // Row 0 stands for the gap. Its goal is set to the last cell, but the slot != 0 test
            // below keeps its costs at 0, so the gap never adds to the heuristic.
            if (slot == 0) {
                goalIdx = n - 1;
            } else {
                goalIdx = slot - 1;
            }
            int gy = goalIdx / this.cols;
            int gx = goalIdx % this.cols;
            for (int cell = 0; cell < n; cell++) {
                int h = 0;
                if (slot != 0) {
                    int cx = cell % this.cols;
                    int cy = cell / this.cols;
                    h = Math.abs(gx - cx) + Math.abs(gy - cy);
                }
                cost[slot][cell] = h;
            }
        }
        // iter and nextBound are the counter and minIgnore arrays shared with search; 999 is the
        // starting value that any smaller over-bound f replaces.
        Long[] iter = new Long[]{Long.valueOf(0L)};
        int bestFCost = this.totalCost(layout, cost);
        Integer[] nextBound = new Integer[]{999};
        int emptyIdx = -1;
        // The loop stops at the first 0. If there is no gap cell, the method throws
        // IllegalStateException below.
        for (int i = 0; i < n && emptyIdx == -1; i++) {
            if (layout[i] == 0) {
                emptyIdx = i;
            }
        }

        if (emptyIdx != -1) {
            int solution = -1;
            if (controller == null || (Boolean) controller.value) {
                if (bestFCost <= 0) {
                    Collections.reverse(path);
                    return path.size();
                }

                solution = this.search(layout, cost, emptyIdx, -1, 0, bestFCost, nextBound, iter);
            } else {
                path.clear();
                Collections.reverse(path);
                return path.size();
            }

            // Each failed pass restarts from the same layout with a higher bound. A pass that ran
            // out of time or was stopped also returns 0, so the check below is what ends the loop
            // in that case.
            while (solution == 0) {
                Long counter = iter[0];
                long lastCount = counter;
                iter[0] = Long.valueOf(0L);
                bestFCost = nextBound[0];
                nextBound[0] = 999;
                // bestFCost becomes the smallest overflow key from last pass.

                long timDiff = System.currentTimeMillis() - this.startTime;

                long timeLimit = this.timeLimitMs;


                if (timDiff > timeLimit || (this.controller != null && !(Boolean) this.controller.value)) {
                    path.clear();
                    Collections.reverse(path);
                    return path.size();
                }

                solution = this.search(layout, cost, emptyIdx, -1, 0, bestFCost, nextBound, iter);
            }

            Long counter = iter[0];
            long lastCount = counter;
            // search appended moves from last to first, so reversing puts them in play order; the
            // returned count is the number of moves.
            Collections.reverse(path);
            return path.size();
        } else {
            throw new IllegalStateException();
        }
    }

    /**
     * Slides the character block toward {@code block} along their shared row or column, moving each
     * block in between one cell back. Returns false if the character block shares neither row nor
     * column with {@code block}; throws if there is no character block.
     */
    public final boolean slideBlock(NumberSyberenBlock block) {
        Intrinsics.checkNotNullParameter(block, "block");

        Block[] blocks = this.blocks;

        for (Block raw : blocks) {
            NumberSyberenBlock other = (NumberSyberenBlock) raw;

            // Only the first block flagged character is used; both of its outcomes return, so
            // later blocks are never examined.
            if (other.character) {
                int otherCol = other.colIndex;
                int blockCol = block.colIndex;
                // Exactly one of the two axes must match. A block in the same cell or on a
                // diagonal gives false.
                if (otherCol == blockCol && other.rowIndex != block.rowIndex
                        || other.rowIndex == block.rowIndex && otherCol != blockCol) {
                    if (otherCol == blockCol) {
                        // distance / |distance| gives +1 or -1, the direction from the character
                        // toward block.
                        int distance = block.rowIndex - other.rowIndex;
                        int stepSize = distance / Math.abs(distance);
                        int row = other.rowIndex;
                        int targetRow = block.rowIndex;
                        if (stepSize == 0) {
                            throw new IllegalArgumentException("Step must be non-zero.");
                        }
                        if (stepSize == Integer.MIN_VALUE) {
                            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
                        }
                        // For a step of ±1 the progression's last element is targetRow itself, so
                        // the loop visits every row from the character's start row to block's row
                        // inclusive.
                        int lastRow = ProgressionUtilKt.getProgressionLastElement(row, targetRow, stepSize);
                        if (stepSize > 0 && row <= lastRow || stepSize < 0 && lastRow <= row) {
                            while (true) {
                                // Each pass advances the character one cell. It moves whatever
                                // blockAt reports at the current row of block's column one cell
                                // back and refreshes that block's cells. The character's own cells
                                // are refreshed once, after the loop.
                                other.rowIndex += stepSize;
                                NumberSyberenBlock moved = (NumberSyberenBlock) this.blockAt(block.colIndex, row);
                                moved.rowIndex -= stepSize;
                                this.setBlockCells(moved, true);
                                if (row == lastRow) {
                                    break;
                                }
                                row += stepSize;
                            }
                        }
                    } else {
                        int distance = blockCol - otherCol;
                        int stepSize = distance / Math.abs(distance);
                        int col = other.colIndex;
                        int targetCol = block.colIndex;
                        if (stepSize == 0) {
                            throw new IllegalArgumentException("Step must be non-zero.");
                        }
                        if (stepSize == Integer.MIN_VALUE) {
                            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
                        }
                        int lastCol = ProgressionUtilKt.getProgressionLastElement(col, targetCol, stepSize);
                        if (stepSize > 0 && col <= lastCol || stepSize < 0 && lastCol <= col) {
                            while (true) {
                                other.colIndex += stepSize;
                                NumberSyberenBlock moved = (NumberSyberenBlock) this.blockAt(col, block.rowIndex);
                                moved.colIndex -= stepSize;
                                this.setBlockCells(moved, true);
                                if (col == lastCol) {
                                    break;
                                }
                                col += stepSize;
                            }
                        }
                    }

                    this.setBlockCells(other, true);
                    return true;
                }
                return false;
            }
        }

        // Reached only when no block has the character flag.
        throw new IllegalArgumentException();
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns. The RuntimeException result type only lets callers write throw
        // sneakyThrow(x), so the compiler sees that branch end.
        throw (T) thrown;
    }
}
