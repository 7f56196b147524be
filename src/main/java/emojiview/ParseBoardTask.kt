package emojiview

import app.emoji.EmojiLevelDao
import app.ui2.CoinRewardPopup
import com.alnobex.games.emoji.db.EmojiDbManager
import com.alnobex.games.emoji.ui.EmojiActivity
import game.board.model.Board
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import saiwen.game.syberen.R
import sound.SoundPlayer

/** Coins for an Emoji level passed for the first time (its stars, always 3); a replay gives 1. */
const val FIRST_PASS_COINS = 3

/**
 * A solved Emoji board: stores the pass with its steps and time (which also unlocks the next level),
 * then offers the coins and opens the next level when the popup closes.
 */
class ParseBoardTask(
    private val activity: EmojiActivity,
    private val board: Board,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        SoundPlayer.play(R.raw.gameover, 4)
        val (coins, nextLevelId) = withContext(Dispatchers.IO) {
            val dao = (EmojiDbManager.lazyDatabase.value as EmojiDbManager).emojiDao
            val previousBest = EmojiLevelDao.updatePassResult(dao, board.levelId, board.steps, (board.elapsedMillis / 1000).toInt())
            (if (previousBest == null) FIRST_PASS_COINS else 1) to (if (board.levelId < dao.maxLevelId) board.levelId + 1 else null)
        }
        CoinRewardPopup(activity, coins, {
            if (nextLevelId != null) activity.openLevel(nextLevelId) else activity.finish()
        }, 12).applyBlur(activity.window, activity.captureScreenshot(), true)
    }
}
