/*
 * Breadth-first search from input.start through visited and queue stops at the first generated
 * board holding every GOAL_MASK bit. A backward walk then links that board's ancestors by child
 * and numbers their depth, and a forward walk compares each board with its child to append moves.
 * Each solve resets the fields, so only the latest result is kept. The start board itself is never
 * goal-tested.
 */
package app.solver;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

import app.util.HashUtils;

public final class Solver {
    public SolverInput input;
    /**
     * Null after solve means no reachable board met the goal.
     */
    public SearchNode solution;
    /**
     * Every board generated so far, keyed by its combined bits, so each is queued once.
     */
    public final HashMap<Long, SearchNode> visited = new HashMap<>();
    public final ArrayDeque<SearchNode> queue = new ArrayDeque<>();
    public final ArrayList<Move> moves = new ArrayList<>();

    public final void solve(SolverInput input) {
        this.input = input;
        // A solver used before starts afresh: no earlier solution, board, queued node or move.
        this.solution = null;
        this.visited.clear();
        this.queue.clear();
        this.moves.clear();
        HashMap<Long, SearchNode> visited = this.visited;
        SearchNode start = input.start;
        // Marking the start first keeps any move from leading back into it.
        visited.put(start.bits, start);
        int[] directions = HashUtils.values(16);
        // Directions past the first four are only tried when their base direction moved a cell.
        boolean[] canMove = new boolean[directions.length];
        SearchNode node = start;
        // Breadth-first search over board states until a goal state is found.
        search:
        while (node != null) {
            ArrayDeque<SearchNode> queue = this.queue;
            for (int i = 0; i < directions.length; i++) {
                // canMove entries 0 to 3 are written earlier in the same pass, so the gate
                // reflects this node.
                if (i <= 3 || canMove[i % 4]) {
                    int direction = directions[i];
                    long reachable = node.transform(direction);
                    Position[] cells = node.cells;
                    int cellCount = cells.length;
                    boolean anyMoved = false;
                    for (int j = 0; j < cellCount; j++) {
                        Position cell = cells[j];
                        long cellBits = cell.bits;
                        // A cell can move only if all of its bits lie inside the reachable mask.
                        if ((reachable & cellBits) == cellBits) {
                            int ordinal = HashUtils.ordinal(direction);
                            long shifted;
                            // With 14 bits per row and 2 per column, << lowers and >>> raises the
                            // offset: 14 is one row, 2 one column, 28 and 4 two, and 16 or 12 a
                            // row and column together, e.g. << 16 is row − 1, column − 1.
                            switch (ordinal) {
                                case 0:
                                    shifted = cell.bits << 14;
                                    break;
                                case 1:
                                    shifted = cell.bits >>> 14;
                                    break;
                                case 2:
                                    shifted = cell.bits << 2;
                                    break;
                                case 3:
                                    shifted = cell.bits >>> 2;
                                    break;
                                case 4:
                                    shifted = cell.bits << 28;
                                    break;
                                case 5:
                                    shifted = cell.bits >>> 28;
                                    break;
                                case 6:
                                    shifted = cell.bits << 4;
                                    break;
                                case 7:
                                    shifted = cell.bits >>> 4;
                                    break;
                                case 8:
                                case 10:
                                    shifted = cell.bits << 16;
                                    break;
                                case 9:
                                case 14:
                                    shifted = cell.bits >>> 12;
                                    break;
                                case 11:
                                case 12:
                                    shifted = cell.bits << 12;
                                    break;
                                case 13:
                                case 15:
                                    shifted = cell.bits >>> 16;
                                    break;
                                default:
                                    throw new IllegalArgumentException("not support");
                            }
                            // XOR removes the cell's bits from the board and adds the shifted
                            // copy; board 0b1100 with cell 0b0100 shifted to 0b0010 gives 0b1010.
                            long nextBits = cells[j].bits ^ node.bits ^ shifted;
                            // An already seen board is skipped, but the cell still counts as
                            // movable for canMove.
                            if (!visited.containsKey(nextBits)) {
                                Position original = cells[j];
                                Position movedCell = new Position();
                                movedCell.piece = original.piece;
                                movedCell.bits = shifted;
                                // Array clone copies only the array, so unchanged Position objects
                                // are shared between nodes.
                                Position[] nextCells = cells.clone();
                                nextCells[j] = movedCell;
                                SearchNode next = new SearchNode();
                                next.depth = Integer.MAX_VALUE;
                                next.cells = nextCells;
                                next.bits = nextBits;
                                // Recorded before queueing so another path to the same board adds
                                // nothing.
                                visited.put(nextBits, next);
                                next.parent = node;
                                if (next.depth == Integer.MAX_VALUE) {
                                    long goal = SearchNode.GOAL_MASK;
                                    // Every GOAL_MASK bit must be set; extra board bits do not
                                    // matter.
                                    if ((nextBits & goal) == goal) {
                                        next.depth = 0;
                                        this.solution = next;
                                    }
                                } else {
                                    this.solution = next;
                                }
                                queue.offerLast(next);
                            }
                            anyMoved = true;
                        }
                    }
                    canMove[i] = anyMoved;
                    if (this.solution != null) {
                        // Other directions and queued nodes are abandoned once a goal exists.
                        break search;
                    }
                }
            }
            // An empty queue yields null and ends the search.
            node = queue.pollFirst();
        }

        // No reachable board is a goal: moves stays empty.
        if (this.solution == null) {
            return;
        }
        // Walk back from the solution, linking each node to its successor.
        SearchNode cursor = this.solution;
        // Stops by identity at the start; a goal three steps away gives depths 3, 2, 1, 0 along
        // the path.
        while (cursor != this.input.start) {
            SearchNode parent = cursor.parent;
            parent.child = cursor;
            parent.depth = cursor.depth + 1;
            cursor = parent;
        }

        ArrayList<Move> moves = this.moves;
        moves.clear();
        // Maps each cell's current bits to its Piece so a step can name the piece that moved.
        HashMap<Long, Piece> pieces = new HashMap<>();
        int startCount = start.cells.length;
        for (int i = 0; i < startCount; i++) {
            pieces.put(start.cells[i].bits, start.cells[i].piece);
        }
        SearchNode current = start;
        while (true) {
            int depth = current.depth;
            Step step = null;
            SearchNode next = null;
            if (depth > 0) {
                SearchNode child = current.child;
                // Always true on the path, where each child is one depth lower.
                if (child.depth < depth) {
                    Position[] fromCells = current.cells;
                    Position[] toCells = child.cells;
                    // The cell that left its place in this step.
                    Position from = null;
                    // Matching compares kind, column and row; when several cells are unmatched,
                    // the last in array order wins.
                    for (int i = 0; i < fromCells.length; i++) {
                        Position candidate = fromCells[i];
                        boolean matched = false;
                        for (int k = 0; k < toCells.length; k++) {
                            if (candidate.piece.kind == toCells[k].piece.kind
                                    && candidate.getColumn() == toCells[k].getColumn()
                                    && candidate.getRow() == toCells[k].getRow()) {
                                matched = true;
                                break;
                            }
                        }
                        if (!matched) {
                            from = candidate;
                        }
                    }
                    // The cell that arrived in this step.
                    Position to = null;
                    for (int k = 0; k < toCells.length; k++) {
                        boolean matched = false;
                        for (int i = 0; i < fromCells.length; i++) {
                            Position candidate = fromCells[i];
                            if (candidate.piece.kind == toCells[k].piece.kind
                                    && candidate.getColumn() == toCells[k].getColumn()
                                    && candidate.getRow() == toCells[k].getRow()) {
                                matched = true;
                                break;
                            }
                        }
                        if (!matched) {
                            to = toCells[k];
                        }
                    }
                    int split = -1;
                    if (from != null && to != null) {
                        // From column 2, row 3 to column 2, row 2 gives dx 0, dy −1, hence
                        // direction 1.
                        int dx = to.getColumn() - from.getColumn();
                        int dy = to.getRow() - from.getRow();
                        step = new Step();
                        step.from = from;
                        step.to = to;
                        if (dx == 0 && dy == -1) {
                            step.direction = 1;
                        } else if (dx == 0 && dy == 1) {
                            step.direction = 2;
                        } else if (dx == -1 && dy == 0) {
                            step.direction = 3;
                        } else if (dx == 1 && dy == 0) {
                            step.direction = 4;
                        } else if (dx == 0 && dy == -2) {
                            step.direction = 5;
                        } else if (dx == 0 && dy == 2) {
                            step.direction = 6;
                        } else if (dx == -2 && dy == 0) {
                            step.direction = 7;
                        } else if (dx == 2 && dy == 0) {
                            step.direction = 8;
                        } else {
                            // Single diagonal steps pick between two codes by whether the from
                            // cell fits transform(3) or transform(4) of the current board; other
                            // deltas keep direction 0.
                            long fromBits = from.bits;
                            if (dx == -1 && dy == -1) {
                                if ((current.transform(3) & fromBits) == fromBits) {
                                    step.direction = 11;
                                } else {
                                    step.direction = 9;
                                }
                            } else if (dx == 1 && dy == -1) {
                                if ((current.transform(4) & fromBits) == fromBits) {
                                    step.direction = 12;
                                } else {
                                    step.direction = 13;
                                }
                            } else if (dx == -1 && dy == 1) {
                                if ((current.transform(3) & fromBits) == fromBits) {
                                    step.direction = 15;
                                } else {
                                    step.direction = 10;
                                }
                            } else if (dx == 1 && dy == 1) {
                                if ((current.transform(4) & fromBits) == fromBits) {
                                    step.direction = 16;
                                } else {
                                    step.direction = 14;
                                }
                            }
                        }
                    }
                    Piece piece = pieces.get(step.from.bits);
                    int direction = step.direction;
                    if (direction != 0) {
                        // Direction 0 leaves split at −1, which records a single move.
                        split = OffsetTable.TABLE[HashUtils.ordinal(direction)];
                    }
                    String name = piece.name;
                    // Diagonal steps are recorded as two straight moves.
                    switch (split) {
                        // Each split emits a column move (3 is dx −1, 4 is dx +1) and a row move
                        // (1 is dy −1, 2 is dy +1).
                        case 1:
                            moves.add(new Move(name, 3));
                            moves.add(new Move(name, 1));
                            break;
                        case 2:
                            moves.add(new Move(name, 1));
                            moves.add(new Move(name, 3));
                            break;
                        case 3:
                            moves.add(new Move(name, 3));
                            moves.add(new Move(name, 2));
                            break;
                        case 4:
                            moves.add(new Move(name, 2));
                            moves.add(new Move(name, 3));
                            break;
                        case 5:
                            moves.add(new Move(name, 4));
                            moves.add(new Move(name, 1));
                            break;
                        case 6:
                            moves.add(new Move(name, 1));
                            moves.add(new Move(name, 4));
                            break;
                        case 7:
                            moves.add(new Move(name, 4));
                            moves.add(new Move(name, 2));
                            break;
                        case 8:
                            moves.add(new Move(name, 2));
                            moves.add(new Move(name, 4));
                            break;
                        default:
                            moves.add(new Move(name, direction));
                            break;
                    }
                    next = child;
                }
            }
            if (step != null) {
                // Rekeys the piece under its new bits for the next lookup; the old key stays in
                // the map.
                pieces.put(step.to.bits, pieces.get(step.from.bits));
            }
            if (next == null) {
                // Reached at the goal node, whose depth is 0.
                return;
            }
            current = next;
        }
    }
}
