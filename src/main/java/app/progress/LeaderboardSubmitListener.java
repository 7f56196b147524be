package app.progress;

import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import games.connect.ScoreClient;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.shell.HostAdapter;

/**
 * Captures the client, leaderboard id, two int arguments and completion callback.
 * <p>
 * {@link #onComplete(Task)} — after a successful task, runs an {@code o0_2} request through the
 * {@code HostAdapter} held by the client and hands its result to a {@link ResultCallbackListener};
 * otherwise passes null to the callback.
 * </p>
 */
public final class LeaderboardSubmitListener
    implements OnCompleteListener {

    public final ScoreClient client;

    public final String leaderboardId;

    /**
     * SignInScoreAction passes its levelIndex into score and its stageIndex into scoreUnit.
     */
    public final int score;

    public final int scoreUnit;

    public final Function1 callback;

    public LeaderboardSubmitListener(ScoreClient client, String leaderboardId, int score, int scoreUnit, Function1 callback) {
        this.client = client;
        this.leaderboardId = leaderboardId;
        this.score = score;
        this.scoreUnit = scoreUnit;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        // The captured fields are checked for null only when the task completes, not at
        // construction.
        ScoreClient client = this.client;
        Intrinsics.checkNotNullParameter(client, "$client");
        String leaderboardId = this.leaderboardId;
        Intrinsics.checkNotNullParameter(leaderboardId, "$leaderboardId");
        Intrinsics.checkNotNullParameter(task, "it");
        // The o0_2 request is sent only after the first task succeeds. Its completion goes through
        // kind 3 of ResultCallbackListener, which reads a LeaderboardEntry.
        if (task.isSuccessful()) {
            o0_2 submission = new o0_2(leaderboardId, score, scoreUnit);
            ((HostAdapter) client.adapter).executeApiCall(submission).addOnCompleteListener(
                new ResultCallbackListener(3, callback));
        } else if (callback != null) {
            callback.invoke(null);
        }
    }
}
