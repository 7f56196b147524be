package minigame;

import game.Board;

/**
 * A mini-game board played against the clock: its level, its layout once laid out, and the
 * rules each game gives for when it is solved or over.
 */
public abstract class TimedGame extends Board {
    public TimedGame(int levelId) {
        super(levelId);
    }

    public abstract boolean isOver();

    @Override
    public boolean isComplete() {
        return isOver();
    }

    @Override
    public boolean hasBlocks() {
        return true;
    }

    /** A timed game is not saved; it starts again from its level. */
    @Override
    public String toJsonString() {
        return null;
    }

    public abstract boolean hasTimeLimit();

    public abstract String getStatusText();
}
