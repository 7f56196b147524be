package board;

import geometry.Size;

import play.GameListener;
import play.LevelConfig;

/**
 * A board played by touch: it lays itself out for a view size, takes touches, counts steps and
 * tells its listener of moves and of the end.
 */
public abstract class TouchBoard {
    public LevelConfig level;
    public Size layout;
    public GameListener listener;
    public boolean touchEnabled;
    public boolean animating;

    public abstract Size createLayout(float width, float height);

    public abstract void onLayout(Size layout);

    public abstract void onTouchDown(float x, float y);

    public abstract void onTouchMove(float x, float y);

    /** Returns true when the touch made a move. */
    public abstract boolean onTouchUp(float x, float y);

    public abstract int getSteps();

    public final LevelConfig getLevel() {
        return this.level;
    }

    public final void listener(GameListener listener) {
        this.listener = listener;
    }
}
