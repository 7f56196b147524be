/*
 * Loads the game type's levels on the caller's dispatcher, then refreshes the dialog's list on the
 * main thread.
 */
package app.ui2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LevelsDialog.loadGameType() {
    val levels = gameType.levelSource.loadLevels()
    withContext(Dispatchers.Main) {
        refreshLevels(levels)
    }
}
