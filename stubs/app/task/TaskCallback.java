/*
 * Stand-in for the Play Games SDK's step after a sign-in check from the drawer's leaderboard item
 * (not rebuilt here): when a player is signed in it asks for the all-leaderboards screen's Intent
 * and hands it to the callback; otherwise, or when that fails, the callback gets null.
 */
package app.task;

import app.shell.HostAdapter;
import games.connect.ConfigLoader;
import games.connect.SdkBootstrap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskCallback implements Function1 {
    public final Function1 callback;
    public final int kind;

    public TaskCallback(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object signedIn) {
        if (Boolean.TRUE.equals(signedIn)) {
            new HostAdapter(ConfigLoader.getComponent(SdkBootstrap.getApplication()), 29)
                    .executeApiCall("getAllLeaderboardsIntent")
                    .addOnCompleteListener(task -> callback.invoke(task.isSuccessful() ? task.getResult() : null));
        } else {
            callback.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
