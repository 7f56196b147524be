package com.alnobex.games;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.ui2.AbstractGameActivity;
import app.ui2.BuyStepsPopup;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** What the game screens' tests do as a player would: wait for the screen, drag a finger, read a store. */
public final class GameScreens {
    private GameScreens() {
    }

    /** Runs the main looper, and lets the background work finish, until the condition holds or 3 s pass. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Runs the main looper in 100 ms steps (letting worker threads work) until done holds or 10 s pass; tells which. */
    public static boolean waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** Taps the game screen's hint button and waits for the hint popup that it offers. */
    public static BuyStepsPopup hintPopup(AbstractGameActivity activity) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        activity.hintButton.performClick();
        assertTrue(waitUntil(() -> shadowOf(app).getLatestPopupWindow() instanceof BuyStepsPopup));
        return (BuyStepsPopup) shadowOf(app).getLatestPopupWindow();
    }

    /** Runs a read of the level stores on a worker, as Room refuses the main thread. */
    public static <T> T io(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        return task.get();
    }

    /** Drags a finger across the view from one point to another, through the middle. */
    public static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        float[][] points = {{fromX, fromY}, {(fromX + toX) / 2, (fromY + toY) / 2}, {toX, toY}, {toX, toY}};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(t, SystemClock.uptimeMillis(), actions[i], points[i][0], points[i][1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
