/*
 * Stand-in for the Play Games SDK's sign-in client (GamesSignInClient.isAuthenticated), a sign-in
 * service that is not rebuilt here: every check answers "not signed in", so the app shows no player,
 * submits no score and loads no rank. The app reads its members under several names.
 */
package games.connect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.function.Supplier;

import gamesapi.AuthResult;

public final class LeaderboardRepository implements LeaderboardComponent {
    public static final LeaderboardRepository INSTANCE = new LeaderboardRepository();

    /** The SDK client that the checks run on. */
    public final Object client = this;
    public final Object api = client;
    /** A new completion source for each check. */
    public final Supplier<TaskCompletionSource<AuthResult>> sourceProvider = TaskCompletionSource::new;
    public final Supplier<TaskCompletionSource<AuthResult>> sourceRef = sourceProvider;
    public final Supplier<TaskCompletionSource<AuthResult>> sourceReference = sourceProvider;

    private LeaderboardRepository() {
    }

    /** Whether a player is signed in, as the task's AuthResult: never here. */
    public static Task request(Object client, TaskCompletionSource source) {
        source.trySetResult(new AuthResult(false));
        return source.getTask();
    }

    public static Task submit(Object api, TaskCompletionSource source) {
        return request(api, source);
    }

    public static Task createTask(Object client, TaskCompletionSource source) {
        return request(client, source);
    }
}
