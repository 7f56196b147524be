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
        // A level below the passed count was already cleared; otherwise store the new progress.
        if (index < activity.levelModel().progress.passedLevelCount()) {
            withContext(Dispatchers.Main) { AlreadyPassedTask()(this) }
        } else {
            // Saving runs on IO and is not awaited here.
            activity.launch(Dispatchers.IO) { SaveProgressTask(activity, index)(this) }
        }
    }
}
