package game;

/**
 * A saved sliding-block board: its level, the steps and time played, the hints used, its layout
 * once laid out, and its JSON form.
 */
public abstract class BaseBoard extends Board {
    public long time;

    public BaseBoard(int levelId) {
        super(levelId);
    }

    @Override
    public long getElapsedMillis() {
        return time;
    }

    @Override
    public void setElapsedMillis(long elapsedMillis) {
        this.time = elapsedMillis;
    }

    /** The board reached its target when its own rule says it is solved. */
    public boolean achievedTarget() {
        return isSolved();
    }
}
