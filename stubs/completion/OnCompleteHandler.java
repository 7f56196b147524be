/*
 * Stand-in for the Play Games SDK's listener of a sign-in check (not rebuilt here): while the
 * activity lives, it tells the action (a Function1) whether a player is signed in.
 */
package completion;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import gamesapi.AuthResult;
import kotlin.jvm.functions.Function1;

public final class OnCompleteHandler implements OnCompleteListener {
    public final Object action;
    public final int kind;
    public final Activity activity;

    public OnCompleteHandler(Object action, int kind, Activity activity) {
        this.action = action;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        boolean signedIn = task.isSuccessful() && ((AuthResult) task.getResult()).authenticated;
        ((Function1) action).invoke(signedIn);
    }
}
