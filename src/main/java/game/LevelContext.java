package game;

import androidx.lifecycle.LifecycleOwner;

import board.TouchBoard;

import com.alnobex.minigames.base.MiniGameSurfaceView;

import state.GameState;

import timer.StepTimer;

import ui.SessionListener;
import ui.TimerCallback;

/**
 * One level being played in a mini-game view: its board, clock and result listener (also imported as
 * app.game/gametype/model.LevelContext and minigame.GameSession).
 */
public interface LevelContext {
    void attach(MiniGameSurfaceView view);

    /** Shows the level on the view and draws it. */
    default void bindSurface(MiniGameSurfaceView view) {
        attach(view);
        view.invalidate();
    }

    /** Hands the level's moves and end to the screen. */
    default void attach(SessionListener listener) {
        setListener(listener);
    }

    TouchBoard getBoard();

    /** The board as it stands: its steps and whether it takes a move. */
    default GameState getState() {
        TouchBoard board = getBoard();
        return new GameState(board.touchEnabled, !board.animating, board.getSteps());
    }

    /** A finished level, won or failed, takes no more moves until it is loaded again. */
    default boolean isLocked() {
        return isFinished();
    }

    int getLevelId();

    /** The level's number, its id: numbers start at 1. */
    default int number() {
        return getLevelId();
    }

    /** The level's number, as the level screen reads it. */
    default int getLevelIndex() {
        return getLevelId();
    }

    long getElapsedMillis();

    default long getElapsedTime() {
        return getElapsedMillis();
    }

    void setElapsedMillis(long elapsedMillis);

    boolean isFinished();

    void setListener(SessionListener listener);

    void startTimer(LifecycleOwner lifecycle, long intervalMillis, long initialMillis, boolean waitForFirstStep,
            long limitMillis, TimerCallback callback);

    StepTimer getTimer();

    void onPause();

    void destroy();
}
