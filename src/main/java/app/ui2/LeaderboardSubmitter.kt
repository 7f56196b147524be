/*
 * Turns a leaderboard score request into a cancellable suspend call: the continuation goes into a
 * ScoreCallback, a SignInScoreAction carries it with the score and leaderboard id, and that action
 * handles completion of the repository's request.
 */
package app.ui2

import android.app.Activity
import callbacks.ScoreCallback
import com.google.android.gms.tasks.TaskCompletionSource
import kotlinx.coroutines.suspendCancellableCoroutine
import completion.OnCompleteHandler
import games.connect.LeaderboardRepository
import services.ServiceLocator
import app.progress.SignInScoreAction

class LeaderboardSubmitter(
    private val activity: Activity,
    private val leaderboardId: String,
    private val score: Long
) {

    /**
     * Nothing here resumes cont; the call returns whatever ScoreCallback resumes it with.
     */
    suspend operator fun invoke(): Any? = suspendCancellableCoroutine<Any?> { cont ->
        val callback = ScoreCallback(cont, 29)
        val action = SignInScoreAction(2, 0, score, activity, leaderboardId, callback)
        val client = ServiceLocator.get().repository as LeaderboardRepository
        val source = client.sourceProvider.get() as TaskCompletionSource<*>
        LeaderboardRepository.request(client.client, source).addOnCompleteListener(OnCompleteHandler(action, 6, activity))
    }
}
