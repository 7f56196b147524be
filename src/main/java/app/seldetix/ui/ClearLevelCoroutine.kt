/*
 * Records a level as passed in the database unless it already is, then runs clearLevelBlock on the
 * main dispatcher. invoke forwards the stored level index, game and activity to clear, so the
 * database step always finishes before the main-thread block.
 */
package app.seldetix.ui

import com.alnobex.games.seldetix.ui.SeldeTixActivity
import game.board.ui.LevelGame
import seldetix.level.SeldeTixLevelDao
import app.bridge.GameAppHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearLevelCoroutine(
    private val levelIndex: Int,
    private val game: LevelGame,
    private val activity: SeldeTixActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = clear(levelIndex, game, activity)

    suspend fun clear(levelIndex: Int, game: LevelGame, activity: SeldeTixActivity) {
        val dao = GameAppHelper.getSeldeTixDbManager().seldeTixDao()
        // The write is skipped only when the passed flag is exactly 1; 0 or any other value leads
        // to marking.
        if (dao.getPassed(game.levelId) != 1) {
            val levelId = game.levelId
            val db = dao.db
            db.beginTransaction()
            try {
                SeldeTixLevelDao.markPassed(dao, levelId)
                // Without this call endTransaction rolls the change back, so an exception from
                // markPassed leaves nothing written.
                db.setTransactionSuccessful()
            } finally {
                // Runs even when marking or db.setTransactionSuccessful() throws.
                db.endTransaction()
            }
        }
        withContext(Dispatchers.Main) {
            clearLevelBlock(levelIndex, game, activity)
        }
    }
}
