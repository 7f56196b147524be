package app.shapes.jobs

import app.shapes.levels.ShapesLevelDao
import app.shapes.tangram.ShapesLevelContext
import app.ui2.AdvanceLevelJob
import app.ui2.CoinRewardPopup
import com.alnobex.games.shapes.db.ShapesDbManager
import com.alnobex.games.shapes.ui.ShapesActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import saiwen.game.syberen.R
import sound.SoundPlayer

/** Coins for a Shapes level passed for the first time (its stars, always 3); a replay gives 1. */
private const val FIRST_PASS_COINS = 3

/**
 * A solved Shapes level: stores the pass with its steps and time (which also unlocks the next level),
 * then offers the coins and, when the popup closes, opens the next level or offers its locked pack.
 */
class SaveLevelResultJob(
    private val level: ShapesLevelContext,
    private val activity: ShapesActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SoundPlayer.play(R.raw.gameover, 4)
        val (coins, nextLevelId) = withContext(Dispatchers.IO) {
            val dao = (ShapesDbManager.dbScope.value as ShapesDbManager).shapesDao
            val previousBest = ShapesLevelDao.markPassed(dao, level.levelId, level.board.steps, (level.elapsedMillis / 1000).toInt())
            (if (previousBest == null) FIRST_PASS_COINS else 1) to (if (level.levelId < dao.maxLevelId) level.levelId + 1 else null)
        }
        CoinRewardPopup(activity, coins, {
            // The next level opens as "next" opens it: a locked pack is offered for unlock first.
            if (nextLevelId != null) activity.launch(Dispatchers.IO) { AdvanceLevelJob(activity, null)(this) } else activity.finish()
        }, 12).applyBlur(activity.window, activity.captureScreenshot(), true)
    }
}
