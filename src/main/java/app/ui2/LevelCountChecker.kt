package app.ui2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LevelCountChecker(val activity: BaseLevelActivity) : suspend (CoroutineScope) -> Unit {

    /** The form in which Java builds it as a coroutine block: new LevelCountChecker(activity, null). */
    constructor(activity: BaseLevelActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        val game = activity.currentGame ?: return
        // Game numbers start at 1, so game 3 gives index 2.
        val index = game.number() - 1
        // Before the first level there is none to open; otherwise the previous one opens through its pack check.
        if (index < activity.levelModel().progress.firstLevelId()) {
            withContext(Dispatchers.Main) {
                @Suppress("UNCHECKED_CAST")
                (ShowFirstLevelTask(2, null) as suspend CoroutineScope.() -> Unit).invoke(this)
            }
        } else {
            // The check runs on IO and is not awaited here.
            activity.launch(Dispatchers.IO) { LevelAvailabilityCheck(activity, index)(this) }
        }
    }
}
