package timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ui.TimerCallback;

/**
 * A level's clock on the main thread: from initialMillis it adds the uptime that passes while its
 * lifecycle is resumed, reports it every intervalMillis and ends when the lifecycle is destroyed.
 * With waitForFirstStep it starts at the player's first move (onStep), otherwise at once.
 */
public final class StepTimer implements LifecycleEventObserver, Runnable {
    public final LifecycleOwner lifecycle;
    public final long intervalMillis;
    public final TimerCallback tick;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long elapsedMillis;
    public boolean started;
    public boolean running;
    public boolean stopped;
    /** The uptime at the last resume, and the time counted before it. */
    private long resumedAt;
    private long countedMillis;

    public StepTimer(LifecycleOwner lifecycle, long intervalMillis, long initialMillis, boolean waitForFirstStep,
            TimerCallback tick) {
        this.lifecycle = lifecycle;
        this.elapsedMillis = initialMillis;
        this.intervalMillis = intervalMillis;
        this.tick = tick;
        this.started = !waitForFirstStep;
        lifecycle.getLifecycle().addObserver(this);
    }

    /** Called on each move: the first one starts a clock that waits for it. */
    public final void onStep() {
        if (!started) {
            started = true;
            resume();
        }
    }

    /** A move on the game screen: the same as onStep. */
    public final void tick() {
        onStep();
    }

    /** Ends the clock for good: the same as stop. */
    public final void cancel() {
        stop();
    }

    public final void stop() {
        stopped = true;
        pause();
        lifecycle.getLifecycle().removeObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            resume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            pause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stop();
        }
    }

    private void resume() {
        if (started && !stopped && !running
                && lifecycle.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            running = true;
            resumedAt = SystemClock.uptimeMillis();
            countedMillis = elapsedMillis;
            handler.postDelayed(this, intervalMillis);
        }
    }

    private void pause() {
        if (running) {
            elapsedMillis = countedMillis + SystemClock.uptimeMillis() - resumedAt;
        }
        running = false;
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        elapsedMillis = countedMillis + SystemClock.uptimeMillis() - resumedAt;
        handler.postDelayed(this, intervalMillis);
        tick.onTick(elapsedMillis);
    }
}
