package unblockui

import app.ui2.CoinRewardPopup
import boards.UnblockBoard
import com.alnobex.games.unblock.ui.UnblockActivity
import com.google.android.gms.internal.ads.i80
import d6.StarRating
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import saiwen.game.syberen.R
import sound.SoundPlayer

/**
 * A solved Unblock board: stores the level as passed with its best moves, stars and time, opens the next one, offers the
 * coins (the stars of a first solve, 1 on a replay) and goes on to the next level when the popup closes,
 * where its pack is open.
 */
class LevelCompleteCoroutine(
    private val activity: UnblockActivity,
    private val board: UnblockBoard,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        SoundPlayer.play(R.raw.gameover, 4)
        val (coins, nextLevelId) = withContext(Dispatchers.IO) {
            val dao = i80.l().levelDao()
            val level = dao.findLevel(board.levelId)
            val stars = if (level.ispass == 1) 1 else StarRating.of(board.steps, level.minmove)
            // The level keeps its best: the fewest moves, the most stars and the shortest time of all its solves.
            val moves = if (level.move != null) minOf(level.move, board.steps) else board.steps
            val seconds = board.time / 1000
            val statement = dao.saveResultStatement.acquire()
            statement.bindLong(1, moves.toLong())
            statement.bindLong(2, maxOf(level.star ?: 0, StarRating.of(board.steps, level.minmove)).toLong())
            statement.bindLong(3, if (level.record != null) minOf(level.record.toLong(), seconds) else seconds)
            statement.bindLong(4, board.levelId.toLong())
            dao._db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                dao._db.setTransactionSuccessful()
            } finally {
                dao._db.endTransaction()
                dao.saveResultStatement.release(statement)
            }
            // Opens the next level in the level list, which lets a row in only when its l1 is '1'.
            if (board.levelId < dao.maxLevelId) {
                val unlock = dao.l1Statement.acquire()
                unlock.bindLong(1, board.levelId + 1L)
                try {
                    unlock.executeUpdateDelete()
                } finally {
                    dao.l1Statement.release(unlock)
                }
            }
            stars to if (board.levelId < dao.maxLevelId) board.levelId + 1 else null
        }
        CoinRewardPopup(activity, coins, {
            // The next level opens where its pack is open; otherwise its unlock is offered.
            if (nextLevelId != null) activity.openIfUnlocked(nextLevelId) else activity.finish()
        }, 12).applyBlur(activity.window, activity.captureScreenshot(), true)
    }
}
