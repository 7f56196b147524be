/*
 * Stand-in for the Play Games SDK's listener that opens the screen its call returned (an Intent)
 * from the activity (not rebuilt here); a failed call opens nothing.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ActivityTaskListener implements OnCompleteListener {
    public final Activity activity;
    public final int kind;

    public ActivityTaskListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful() && task.getResult() instanceof Intent) {
            activity.startActivity((Intent) task.getResult());
        }
    }
}
