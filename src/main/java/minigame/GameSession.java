package minigame;

import androidx.lifecycle.LifecycleOwner;

import board.TouchBoard;

import com.alnobex.minigames.base.MiniGameSurfaceView;

import timer.StepTimer;

import ui.SessionListener;
import ui.TimerCallback;

/** One level being played in a mini-game view: its board, clock and result listener. */
public interface GameSession {
    void attach(MiniGameSurfaceView view);

    TouchBoard getBoard();

    int getLevelId();

    long getElapsedMillis();

    void setElapsedMillis(long elapsedMillis);

    boolean isFinished();

    void setListener(SessionListener listener);

    void startTimer(LifecycleOwner lifecycle, long initialMillis, long intervalMillis, boolean waitForFirstStep,
            long limitMillis, TimerCallback callback);

    StepTimer getTimer();

    void onPause();

    void destroy();
}
