/*
 * Adapts a screen callback to a game activity: execute and retry post a UiRunnable that carries
 * the stored value to the target's UI thread, and cancel does nothing. The kind chosen at
 * construction sets how the target is cast and which UiRunnable kind is used. Kind 0 treats the
 * target as an AbstractGameActivity and uses 5. Any other value treats it as a BaseLevelActivity
 * and uses 6.
 */
package app.ui2;

import android.app.Activity;

import ads.ScreenCallback;
import base.BaseActivity;
import runnables.UiRunnable;

public final class ActivityTask implements ScreenCallback {
    public final int value;
    public final BaseActivity target;
    public final int kind;

    public ActivityTask(BaseActivity baseActivity, int i, int i2) {
        this.kind = i2;
        this.target = baseActivity;
        this.value = i;
    }

    @Override
    public final void execute() {
        // runOnUiThread delivers the runnable to the activity's main thread even when the callback
        // fires on another thread. A kind of 0 with a target that is not an AbstractGameActivity
        // fails the cast with a ClassCastException.
        switch (this.kind) {
            case 0: {
                Activity activity = (AbstractGameActivity) this.target;
                int defaultValue = AbstractGameActivity.DEFAULT_VALUE;
                activity.runOnUiThread(new UiRunnable(activity, this.value, 5));
                return;
            }
            default: {
                Activity activity = (BaseLevelActivity) this.target;
                int defaultValue = BaseLevelActivity.DEFAULT_VALUE;
                activity.runOnUiThread(new UiRunnable(activity, this.value, 6));
                return;
            }
        }
    }

    /**
     * Cancelling leaves the activity untouched.
     */
    @Override
    public final void cancel() {
    }

    /**
     * Retry repeats the execute path, so the same kind of UiRunnable is queued again.
     */
    @Override
    public final void retry() {
        switch (this.kind) {
            case 0: {
                Activity activity = (AbstractGameActivity) this.target;
                int defaultValue = AbstractGameActivity.DEFAULT_VALUE;
                activity.runOnUiThread(new UiRunnable(activity, this.value, 5));
                return;
            }
            default: {
                Activity activity = (BaseLevelActivity) this.target;
                int defaultValue = BaseLevelActivity.DEFAULT_VALUE;
                activity.runOnUiThread(new UiRunnable(activity, this.value, 6));
                return;
            }
        }
    }
}
