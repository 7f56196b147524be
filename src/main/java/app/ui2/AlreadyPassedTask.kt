package app.ui2

import kotlinx.coroutines.CoroutineScope

/** The level was passed before, so the stored progress stays as it is. */
class AlreadyPassedTask {

    suspend operator fun invoke(scope: CoroutineScope) {
    }
}
