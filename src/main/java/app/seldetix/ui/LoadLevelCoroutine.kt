/*
 * Chooses what follows the current level, and returns at once when there is no current game. If
 * the level id is at or above the highest id stored for its package, it shows the more-games
 * dialog. Otherwise it relaunches the game coroutine when the level is passed, or runs
 * unlockLevelBlock on the main thread.
 */
package app.seldetix.ui

import android.database.Cursor
import app.bridge.GameAppHelper
import com.alnobex.games.seldetix.ui.SeldeTixActivity
import game.board.ui.LevelGame
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.room.RoomSQLiteQuery

object LoadLevelCoroutine {

    suspend fun load(activity: SeldeTixActivity) {
        val game = activity.currentGame as LevelGame? ?: return
        val dao = GameAppHelper.getSeldeTixDbManager().seldeTixDao()
        val passedId = dao.getPackageId(game.levelId)
        // highest level id stored for the level's package
        val query = RoomSQLiteQuery.acquire("SELECT max(id) FROM table_swipe_fill WHERE pkg=?", 1)
        query.bindLong(1, passedId.toLong())
        val db = dao.db
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = db.query(query, null)
        val maxId = try {
            // A missing row gives 0. Any non-negative level id then takes the dialog branch, for
            // example level 5 against a maximum of 0.
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
        if (game.levelId >= maxId) {
            withContext(Dispatchers.Main) {
                showMoreGamesDialog(2)
            }
        } else {
            val passed = dao.getPassed(game.levelId)
            if (passed == 1) {
                SeldeTixActivity.launchCoroutine(activity, game, 0)
            } else {
                withContext(Dispatchers.Main) {
                    unlockLevelBlock(game, activity)
                }
            }
        }
    }
}
