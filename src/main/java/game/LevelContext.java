package game;

import androidx.lifecycle.LifecycleOwner;

import board.TouchBoard;

import com.alnobex.minigames.base.MiniGameSurfaceView;

import timer.StepTimer;

import ui.SessionListener;
import ui.TimerCallback;

/**
 * One level being played in a mini-game view: its board, clock and result listener (also imported as
 * app.game/gametype/model.LevelContext and minigame.GameSession).
 */
public interface LevelContext {
    void attach(MiniGameSurfaceView view);

    TouchBoard getBoard();

    int getLevelId();

    /** The level's number, its id: numbers start at 1. */
    default int number() {
        return getLevelId();
    }

    long getElapsedMillis();

    void setElapsedMillis(long elapsedMillis);

    boolean isFinished();

    void setListener(SessionListener listener);

    void startTimer(LifecycleOwner lifecycle, long intervalMillis, long initialMillis, boolean waitForFirstStep,
            long limitMillis, TimerCallback callback);

    StepTimer getTimer();

    void onPause();

    void destroy();
}
