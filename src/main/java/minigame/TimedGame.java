package minigame;

import geometry.Size;

/**
 * A mini-game board played against the clock: its level, its layout once laid out, and the
 * rules each game gives for when it is solved or over.
 */
public abstract class TimedGame {
    public final int levelId;
    public Size layout;

    public TimedGame(int levelId) {
        this.levelId = levelId;
    }

    public abstract long getElapsedMillis();

    public abstract void setElapsedMillis(long elapsedMillis);

    public abstract boolean isOver();

    public abstract boolean isSolved();

    public abstract boolean hasTimeLimit();

    public abstract String getStatusText();
}
