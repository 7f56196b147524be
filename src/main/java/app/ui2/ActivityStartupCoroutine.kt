/*
 * Creates a board through GameAppHelper and shows it on MainActivity; ActivityStartupCoroutine
 * wraps this as a coroutine body that ignores its scope.
 */
package app.ui2

import app.bridge.GameAppHelper
import com.alnobex.games.common.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun MainActivity.startActivityBoard() {
    val board = GameAppHelper.createBoard(3, 3, 10)
    // The board is built on the caller's dispatcher, and showBoard then runs on the main thread.
    withContext(Dispatchers.Main) {
        showBoard(board)
    }
}

/** The start-up job that MainActivity launches: startActivityBoard on the launching scope. */
class ActivityStartupCoroutine(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.startActivityBoard()
}
