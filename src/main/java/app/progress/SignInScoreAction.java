/*
 * Second step of a score submission, run with the outcome of a sign-in check; its fields carry
 * what the later steps need. The stored time goes only into the token request. levelIndex and
 * stageIndex become the score and scoreUnit that LeaderboardSubmitListener sends once that request
 * succeeds. The callback is passed along to that last step.
 */
package app.progress;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Lambda;

import games.connect.SdkBootstrap;
import games.connect.RunTokenRequest;
import games.connect.LeaderboardComponent;
import games.connect.ConfigLoader;
import games.connect.ScoreClient;

import app.shell.HostAdapter;

import kotlin.Unit;

import services.ServiceLocator;

import kotlin.jvm.functions.Function1;

/**
 * Called with the sign-in result.
 *
 * <ul>
 *   <li>If the input is {@code true}, creates a {@link ScoreClient}, runs
 *       {@code RunTokenRequest(timeMillis, leaderboardId)} and hands its completion to a
 *       {@link LeaderboardSubmitListener}.</li>
 *   <li>Otherwise, if {@code callback != null}, calls {@code callback.invoke(null)}.</li>
 * </ul>
 */
public final class SignInScoreAction
    extends Lambda
    implements Function1 {

    public final int levelIndex;
    public final int stageIndex;
    public final long timeMillis;
    /** Leaderboard id. */
    public final String leaderboardId;
    public final Function1 callback;

    public SignInScoreAction(
        int levelIndex,
        int stageIndex,
        long timeMillis,
        Activity activity,
        String leaderboardId,
        Function1 callback) {
        super(1);
        this.levelIndex = levelIndex;
        this.stageIndex = stageIndex;
        this.timeMillis = timeMillis;
        this.leaderboardId = leaderboardId;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input) {
        // The cast and unboxing throw NullPointerException if input is null and ClassCastException
        // if it is not a Boolean.
        boolean signedIn = (Boolean) input;
        if (!signedIn) {
            if (callback != null) {
                callback.invoke(null);
            }
            return Unit.INSTANCE;
        }

        ServiceLocator.checkState(SdkBootstrap.initialized,
                "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
        Application app = SdkBootstrap.getApplication();
        final LeaderboardComponent host = ConfigLoader.getComponent(app);
        final HostAdapter adapter = new HostAdapter(host, 29);
        // ScoreClient is given this adapter. LeaderboardSubmitListener later reaches an adapter
        // through client.adapter to make its submission call.
        final ScoreClient client = new ScoreClient(adapter, 1);
        final Task rawToken = adapter.executeApiCall(
            new RunTokenRequest(timeMillis, leaderboardId));
        rawToken.addOnCompleteListener(
            new LeaderboardSubmitListener(client, leaderboardId, levelIndex, stageIndex, callback));
        return Unit.INSTANCE;
    }
}
