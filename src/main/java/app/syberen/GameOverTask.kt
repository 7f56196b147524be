/*
 * After a short pause and the game-over sound, shows the end-of-game popup over a blurred
 * screenshot. In racing mode the board time is compared with the stored record and saved when it
 * beats it. Otherwise level progress is saved on the IO dispatcher, which fills shared refs that
 * the coin reward popup then reads.
 */
package app.syberen

import app.board.SyberenBoard
import app.callback.GameCallbacks
import app.progress.ConfigHolder
import sound.SoundPlayer
import app.ui2.CoinRewardPopup
import app.ui2.ResultPopup
import com.alnobex.games.syberen.ui.SyberenActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import saiwen.game.syberen.R

class GameOverTask(val activity: SyberenActivity, val board: SyberenBoard) {

    suspend fun run() {
        delay(300)

        SoundPlayer.play(R.raw.gameover, 4)

        if (activity.racingMode) {
            val configStore = ConfigHolder.configStoreLazy.value
            val recordTime = configStore.g("syberen")
            // A stored 0 means no record yet, and a lower time wins: with a record of 5000 and a
            // board time of 4200 this is true and 4200 is stored.
            val replaceLast = recordTime == 0L || board.time < recordTime

            if (replaceLast) {
                configStore.m(board.time, "syberen")
            }

            ResultPopup(
                replaceLast,
                board.time,
                board.steps,
                activity.getString(R.string.leaderboard_flow_slider),
                activity,

                SliderLabelSupplier(activity, 0)
            ).applyBlur(
                activity.window,
                activity.captureScreenshot(),
                true
            )
        } else {
            val unlockTarget = Ref.IntRef()
            val token = Ref.IntRef()

            // withContext waits for the saver to finish, so unlockTarget and token are already set
            // when the popup reads them.
            withContext(Dispatchers.IO) {
                LevelProgressSaver(board, unlockTarget, token, activity, null)(this, null)
            }

            CoinRewardPopup(
                activity,
                unlockTarget.element,
                GameCallbacks(activity, board, token),
                12
            ).applyBlur(
                activity.window,
                activity.captureScreenshot(),
                true
            )
        }
    }

}
