/*
 * Starts a level, then enables its view: GameStartTask runs on Main and finishes first, progress
 * is read on the caller's dispatcher, and the results go to EnableViewTask on Main.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import game.Board

class LevelSelector(
    val activity: AbstractGameActivity,
    private val board: Board?,
    private val levelId: Int?,
    private val forceUnlock: Boolean
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { GameStartTask(activity, levelId, board, null).invoke(this, null) }
        val levelInfo = activity.levelModel().progress
        val level = levelInfo.currentLevel()
        val passLevel = levelInfo.passedLevelCount()
        // A passed board wins over a lookup by levelId.
        val game = board ?: activity.boardFor(levelId)
        // hideStars leaves star null.
        val star = if (!activity.hideStars) levelInfo.starRating(game.levelId) else null
        withContext(Dispatchers.Main) {
            EnableViewTask(activity, game, star, passLevel, level, forceUnlock, null).invoke(this, null)
        }
    }
}
