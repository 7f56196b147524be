/*
 * Stand-in for the Play Games SDK's players client (not rebuilt here): it loads the signed-in player
 * through the adapter, which fails while no player is signed in.
 */
package playgames;

import com.google.android.gms.tasks.Task;

import app.shell.HostAdapter;

public final class ComponentCallback {
    public final HostAdapter adapter;
    public final int kind;

    public ComponentCallback(HostAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    /** The signed-in player (a b9.g_2). */
    public Task getCurrentPlayer() {
        return adapter.executeApiCall("getCurrentPlayer");
    }
}
