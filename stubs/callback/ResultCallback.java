/*
 * Stand-in for the Play Games SDK's step after a sign-in check on the rank screen (not rebuilt here):
 * when a player is signed in it loads the player's score on the leaderboard and hands it (a g9.a_2)
 * to the listener; otherwise, or when loading fails, the listener gets null.
 */
package callback;

import android.app.Activity;

import com.google.android.gms.internal.ads.o0_2;

import app.progress.ResultCallbackListener;
import app.shell.HostAdapter;
import games.connect.ConfigLoader;
import games.connect.SdkBootstrap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultCallback implements Function1 {
    public final int timeSpan;
    public final int collection;
    public final Activity activity;
    public final String leaderboardId;
    public final Function1 listener;

    public ResultCallback(int timeSpan, int collection, Activity activity, String leaderboardId, Function1 listener) {
        this.timeSpan = timeSpan;
        this.collection = collection;
        this.activity = activity;
        this.leaderboardId = leaderboardId;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object signedIn) {
        if (Boolean.TRUE.equals(signedIn)) {
            HostAdapter adapter = new HostAdapter(ConfigLoader.getComponent(SdkBootstrap.getApplication()), 29);
            adapter.executeApiCall(new o0_2(leaderboardId, timeSpan, collection))
                    .addOnCompleteListener(new ResultCallbackListener(2, listener));
        } else {
            listener.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
