/*
 * Adapts a finished Play Games task to a one-argument callback and reads the result in one of four
 * ways picked by kind. Kind 0 reports a Boolean sign-in outcome, kind 1 passes the raw result, and
 * kind 2 passes a DataResult's data. Any other kind unwraps a LeaderboardEntry to its long value.
 * Failed tasks give false for kind 0 and null for the rest.
 */
package app.progress;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import gamesapi.AuthResult;
import gamesapi.DataResult;

import leaderboard.LeaderboardEntry;

/**
 * Passes the outcome of a finished Play Games task to the callback; {@code kind} selects how the
 * task result is read.
 */
public final class ResultCallbackListener implements OnCompleteListener {

    public final int kind;

    public final Function1 callback;

    public ResultCallbackListener(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        int k = kind;
        Function1 c = callback;

        switch (k) {
            case 0:
                // Kind 0 reports false both when the task fails and when the AuthResult is not
                // authenticated, so the callback cannot tell those two cases apart.
                Intrinsics.checkNotNullParameter(c, "$task");
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isSuccessful()) {
                    AuthResult pr = (AuthResult) task.getResult();
                    if (pr.authenticated) {
                        c.invoke(Boolean.TRUE);
                    } else {
                        c.invoke(Boolean.FALSE);
                    }
                } else {
                    c.invoke(Boolean.FALSE);
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(c, "$callback");
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isSuccessful()) {
                    c.invoke(task.getResult());
                } else {
                    c.invoke(null);
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(c, "$callback");
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isSuccessful()) {
                    DataResult ar = (DataResult) task.getResult();
                    c.invoke(ar.data);
                } else {
                    c.invoke(null);
                }
                return;
            // Only this branch allows a null callback, and it is the kind
            // LeaderboardSubmitListener uses (3). A DataResult whose data is null yields null
            // rather than a number.
            default:
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isSuccessful()) {
                    if (c != null) {
                        LeaderboardEntry ev = (LeaderboardEntry) ((DataResult) task.getResult()).data;
                        c.invoke(ev != null ? ev.getLongValue() : null);
                    }
                } else if (c != null) {
                    c.invoke(null);
                }
                return;
        }
    }
}
