package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The game screen's "next level": loads the level after the current one, offers its pack when that is
 * still locked, hands a level not yet passed to [BaseLevelActivity.onNextLocked], and after the last level only
 * says so.
 */
class AdvanceLevelJob(val activity: BaseLevelActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val game = activity.currentGame ?: return
        val levels = activity.levelModel().levelIndex
        // Level numbers run from 1 to the number of levels.
        val next = game.number() + 1
        val last = next > levels.loadLevels().size
        val locked = !last && !levels.isGroupUnlocked(levels.groupOf(next))
        val unpassed = !last && !levels.isPreviousCleared(next)
        withContext(Dispatchers.Main) {
            when {
                last ->
                    @Suppress("UNCHECKED_CAST")
                    (ShowLastLevelAction(2, null) as suspend CoroutineScope.() -> Unit).invoke(this)
                locked -> BaseLevelActivity.promptUnlock(activity, next)
                unpassed -> activity.onNextLocked(game)
                else -> activity.loadLevel(next)
            }
        }
    }
}
