/*
 * Models a timed puzzle board whose lines of emoji blocks must reproduce the target grid column by
 * column. Width and height come from the solution grid. isSolved compares each line against the
 * target. isOver ends the game when the board is marked finished, is solved, or reaches 30 seconds
 * of elapsed time. setElapsedMillis is where the timeout is detected: crossing the limit sets
 * finished and calls timeoutListener once.
 */
package game.board.model;

import java.util.ArrayList;
import java.util.List;

import minigame.TimedGame;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Board extends TimedGame {

    public final EmojiBlock[][] solution;

    public final EmojiBlock[][] target;

    public final int width;

    public final int height;

    public final ArrayList lines;

    public BlockLine cursor;

    public boolean finished;

    public Function0 timeoutListener;

    public long elapsedMillis;

    /**
     * The solution must have at least one row, since width is read from solution[0]; the target
     * plays no part in sizing.
     */
    public Board(int levelId, EmojiBlock[][] solution, EmojiBlock[][] target) {
        super(levelId);
        int length = solution[0].length;
        int length2 = solution.length;
        this.solution = solution;
        this.target = target;
        this.width = length;
        this.height = length2;
        this.lines = new ArrayList();
    }

    @Override
    public final long getElapsedMillis() {
        return this.elapsedMillis;
    }

    @Override
    public final boolean isOver() {
        return this.finished || this.elapsedMillis >= 30000 || isSolved();
    }

    @Override
    public final boolean isSolved() {
        List allLines = this.lines;
        ArrayList fullLines = new ArrayList();
        for (Object obj : allLines) {
            if (((BlockLine) obj).isFull()) {
                fullLines.add(obj);
            }
        }
        // Solving needs exactly width full lines, one per target column; with any other count the
        // method returns false before comparing blocks.
        if (fullLines.size() == this.width) {
            List<BlockLine> list = allLines;
            if (!list.isEmpty()) {
                for (BlockLine blockLine : list) {
                    if (!blockLine.isFull()) {
                        return false;
                    }
                    // Every line has to match the target column that holds its first block
                    EmojiBlock[] emojiBlocks = blockLine.blocks;
                    EmojiBlock first = (EmojiBlock) ArraysKt.firstOrNull(emojiBlocks);
                    if (first == null) {
                        return false;
                    }
                    Board board = blockLine.board;
                    // indexOf uses EmojiBlock.equals, so matching is by text, and if the first row
                    // holds the same text twice the leftmost column is used. Example: target rows
                    // [A,B] and [C,D] with line [B,D] give column 1, then blocks[1] = D equals
                    // target[1][1].
                    int column = ArraysKt.indexOf(board.target[0], first);
                    // A first block in no column of the target's first row matches no column.
                    if (column < 0) {
                        return false;
                    }
                    int length = emojiBlocks.length;
                    // Index 0 already fixed the column, so comparison starts at row 1.
                    for (int i = 1; i < length; i++) {
                        EmojiBlock emojiBlock = emojiBlocks[i];
                        if (emojiBlock == null) {
                            return false;
                        }
                        if (!Intrinsics.areEqual(emojiBlock, board.target[i][column])) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasTimeLimit() {
        return true;
    }

    @Override
    public final void setElapsedMillis(long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
        // Because finished is set before the listener runs, any later call past 30000 ms returns
        // here, so the listener fires only once.
        if (elapsedMillis < 30000 || this.finished) {
            return;
        }
        this.finished = true;
        Function0 listener = this.timeoutListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    @Override
    public final String getStatusText() {
        return "";
    }
}
