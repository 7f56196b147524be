package syberen

import ads.AdsHelper
import app.progress.PlayTimeStore
import com.alnobex.games.numbers.ui.NumberSyberenActivity
import game.syberen.NumberSyberenBlock
import game.syberen.NumberSyberenBoard
import games.connect.ValueHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import syberen.ui.HintFailedToast
import syberen.ui.ResetLoadingCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The Number Syberen hint, run off the main thread while the "computing" dialog shows: it solves
 * the board (holder's flag turns false when the dialog is cancelled, which stops the search), hides
 * the dialog, and then plays the next count moves 500 ms apart. The hint is paid by a rewarded ad
 * when withAd is set, otherwise by count coins; an empty solution shows the hint_failed toast, and
 * a cancelled dialog ends the hint quietly.
 */
class HintJob(
    private val board: NumberSyberenBoard,
    private val holder: ValueHolder,
    private val activity: NumberSyberenActivity,
    private val withAd: Boolean,
    private val count: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val moves = try {
            board.solve(holder)
            ArrayList<Any?>(board.path)
        } finally {
            // Lets the next hint start.
            board.lastIndex = -1
        }
        withContext(Dispatchers.Main) {
            ResetLoadingCoroutine(activity, null)(this, null)
            // A cancelled dialog ends the hint quietly.
            if (holder.value != true) {
                return@withContext
            }
            if (moves.isEmpty()) {
                HintFailedToast(2, null)(this, null)
                return@withContext
            }
            if (withAd) {
                suspendCancellableCoroutine<Unit> { cont ->
                    val onRewarded: () -> Unit = { cont.resume(Unit) }
                    AdsHelper.getAdManager().showRewardedAd(onRewarded)
                }
            } else {
                PlayTimeStore.removeTime(count.toLong())
            }
            // Each path entry is the number on the tile that slides into the blank.
            for ((shown, value) in moves.withIndex()) {
                if (shown >= count) break
                if (shown > 0) delay(500)
                val tile = board.blocks.first { (it as NumberSyberenBlock).value == value } as NumberSyberenBlock
                board.slideBlock(tile)
                activity.gameView?.checkGameState()
            }
        }
    }
}
