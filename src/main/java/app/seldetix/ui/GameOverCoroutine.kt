/*
 * Plays the game-over sequence for a level. After a 300 ms pause it plays the sound and starts
 * drawing the surface bitmap in the background. It then fills two IntRef holders through
 * GameOverScopeBlock on the IO dispatcher and builds a CoinRewardPopup from them. invoke forwards
 * the stored game and activity to run.
 */
package app.seldetix.ui

import com.alnobex.games.seldetix.ui.SeldeTixActivity
import game.board.ui.LevelGame
import kotlin.jvm.internal.Ref.IntRef as ResultChannel
import callback.GameCallbacks
import saiwen.game.syberen.R
import app.ui2.CoinRewardPopup
import sound.SoundPlayer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GameOverCoroutine(
    private val game: LevelGame,
    private val activity: SeldeTixActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run(game, activity)

    suspend fun run(game: LevelGame, activity: SeldeTixActivity) {
        delay(300L)
        SoundPlayer.play(R.raw.gameover, 4)
        activity.gameSurface!!.run {
            bitmap?.let { bitmap ->
                GlobalScope.launch(Dispatchers.IO) {
                    drawBitmapBlock(game, bitmap)
                }
            }
        }
        val levelFinishedChannel = ResultChannel()
        val continueChannelResult2 = ResultChannel()
        // The holders are read only after withContext returns, so the popup sees whatever
        // GameOverScopeBlock left in them.
        withContext(Dispatchers.IO) {
            GameOverScopeBlock(game, levelFinishedChannel, continueChannelResult2, activity)
        }
        CoinRewardPopup(
            activity,
            levelFinishedChannel.element,
            GameCallbacks(activity, game, continueChannelResult2, 7),
            12,
        ).applyBlur(activity.getWindow(), activity.captureScreenshot(), true)
    }
}
