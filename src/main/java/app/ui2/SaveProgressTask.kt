package app.ui2

import kotlinx.coroutines.CoroutineScope

/** Stores a newly passed level: index is the zero-based position of the level, whose id is index + 1. */
class SaveProgressTask(val activity: BaseLevelActivity, private val index: Int) {

    suspend operator fun invoke(scope: CoroutineScope) {
        activity.levelModel().progress.markPassed(index + 1)
    }
}
