package syberen

import app.progress.ConfigHolder
import app.ui2.CoinRewardPopup
import app.ui2.ResultPopup
import com.alnobex.games.numbers.ui.NumberSyberenActivity
import game.syberen.NumberSyberenBoard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import saiwen.game.syberen.R
import sound.SoundPlayer
import syberen.ui.SaveGameCoroutine
import syberen.ui.SyberenLazyFactory
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * A solved Number Syberen board. In racing mode the time is compared with the best one of that
 * board size and the result popup offers the next run; otherwise the result is saved on the IO
 * dispatcher and the coin popup shows, after which the first level not yet passed opens.
 */
class LevelCompleteJob(
    private val activity: NumberSyberenActivity,
    private val board: NumberSyberenBoard,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        SoundPlayer.play(R.raw.gameover, 4)
        if (activity.racingMode) {
            val configStore = ConfigHolder.configStoreLazy.value
            val key = "digit_syberen_racing_${board.cols}x${board.rows}"
            val recordTime = configStore.g(key)
            // A stored 0 means no record yet.
            val newRecord = recordTime == 0L || board.time < recordTime
            if (newRecord) {
                configStore.m(board.time, key)
            }
            ResultPopup(
                newRecord,
                board.time,
                board.steps,
                activity.getString(R.string.leaderboard_number_syberen),
                activity,
                SyberenLazyFactory(activity, 1)
            ).applyBlur(activity.window, activity.captureScreenshot(), true)
        } else {
            // Filled by SaveGameCoroutine on the IO dispatcher: the coins, and the passed count.
            val coins = Ref.IntRef()
            val passed = Ref.IntRef()
            withContext(Dispatchers.IO) {
                SaveGameCoroutine(board, coins, passed, activity, null)(this, null)
            }
            CoinRewardPopup(activity, coins.element, SyberenLazyFactory(activity, 1), 12)
                .applyBlur(activity.window, activity.captureScreenshot(), true)
        }
    }
}
