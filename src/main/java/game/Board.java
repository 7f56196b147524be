package game;

import geometry.Size;

/**
 * The board of one level on a game screen: its level, the steps and time played, the canvas size
 * it was laid out for (null until the view lays it out), and its saved JSON form.
 */
public abstract class Board {
    public final int levelId;
    public int steps;
    public Size layout;

    public Board(int levelId) {
        this.levelId = levelId;
    }

    public abstract boolean isSolved();

    /** The level is over: a finished board is no longer saved. */
    public abstract boolean isComplete();

    /** A saved board without blocks is not restored. */
    public abstract boolean hasBlocks();

    /** The saved form, or null where the game keeps none. */
    public abstract String toJsonString();

    public abstract long getElapsedMillis();

    public abstract void setElapsedMillis(long elapsedMillis);

    /** A saved board is restored only when it holds blocks. */
    public final boolean isValid() {
        return hasBlocks();
    }

    public final boolean isCompleted() {
        return isComplete();
    }

    public final String serialize() {
        return toJsonString();
    }

    public final long elapsedTime() {
        return getElapsedMillis();
    }
}
