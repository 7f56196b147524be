package app.ui2

import android.app.Activity
import callbacks.ScoreCallback
import com.google.android.gms.tasks.TaskCompletionSource
import kotlinx.coroutines.suspendCancellableCoroutine
import listeners.OnCompleteHandler
import app.progress.SignInScoreAction

class LeaderboardSubmitter(
    private val activity: Activity,
    private val leaderboardId: String,
    private val score: Long
) {

    /**
     * The coroutine resumes only through callback, which holds cont; if the listener never fires,
     * it stays suspended until cancelled.
     */
    suspend operator fun invoke(): Any? = suspendCancellableCoroutine<Any?> { cont ->
        val callback = ScoreCallback(cont, 29)
        val action = SignInScoreAction(2, 0, score, activity, leaderboardId, callback)
        val client = x8.a_2.s0().c as o9.o_2
        val source = client.d.get() as TaskCompletionSource<*>
        o9.o_2.a(client.a, source).addOnCompleteListener(OnCompleteHandler(action, 6, activity))
    }
}
