package runnables;

import android.app.Activity;

import app.ui2.AbstractGameActivity;
import app.ui2.BaseLevelActivity;

/**
 * Opens a level on the UI thread once it may be played: kind 5 in an AbstractGameActivity, kind 6
 * in a BaseLevelActivity.
 */
public final class UiRunnable implements Runnable {
    public final Activity activity;
    public final int value;
    public final int kind;

    public UiRunnable(Activity activity, int value, int kind) {
        this.activity = activity;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 5) {
            ((AbstractGameActivity) activity).openLevel(value);
        } else {
            ((BaseLevelActivity) activity).reloadBoard(value);
        }
    }
}
