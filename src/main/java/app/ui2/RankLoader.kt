package app.ui2

import android.app.Activity
import app.restore.HideViewAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Submits the racing time to the leaderboard and shows the player's rank that comes back in the
 * result popup; with no rank (not signed in, or the request failed) the placeholder stays.
 */
class RankLoader(
    private val popup: ResultPopup,
    private val activity: Activity,
    private val leaderboardId: String,
    private val time: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val rank = LeaderboardSubmitter(activity, leaderboardId, time)() as Long?
        val binding = popup.getBinding()
        @Suppress("UNCHECKED_CAST")
        (HideViewAction(binding.rankLoading, null) as suspend CoroutineScope.() -> Unit).invoke(scope)
        if (rank != null) {
            binding.rankText.text = rank.toString()
        }
    }
}
