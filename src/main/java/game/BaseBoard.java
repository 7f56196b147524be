package game;

import geometry.Size;

/**
 * A saved sliding-block board: its level, the steps and time played, the hints used, its layout
 * once laid out, and its JSON form.
 */
public abstract class BaseBoard {
    public final int levelId;
    public int steps;
    public long time;
    public Size layout;

    public BaseBoard(int levelId) {
        this.levelId = levelId;
    }

    public abstract boolean isSolved();

    public abstract boolean isComplete();

    public abstract boolean hasBlocks();

    public abstract String toJsonString();

    /** The board reached its target when its own rule says it is solved. */
    public boolean achievedTarget() {
        return isSolved();
    }
}
