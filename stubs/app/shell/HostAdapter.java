/*
 * Stand-in for the Play Games SDK's API-call executor (not rebuilt here). With no player signed in,
 * every call fails.
 */
package app.shell;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import games.connect.LeaderboardComponent;

public final class HostAdapter {
    public final LeaderboardComponent component;
    public final int kind;

    public HostAdapter(LeaderboardComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    public Task executeApiCall(Object call) {
        return Tasks.forException(new IllegalStateException("Play Games: no player is signed in"));
    }
}
