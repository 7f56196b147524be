package app.seldetix.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import ads.AdsHelper
import app.bridge.GameAppHelper
import app.ui2.AdvanceLevelJob
import com.alnobex.games.common.GameApp
import com.alnobex.games.seldetix.ui.SeldeTixActivity
import game.board.ui.LevelGame
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import saiwen.game.syberen.R
import seldetix.level.SeldeTixLevelDao

/** Coins that a SeldeTix level gives when it is passed for the first time. */
const val LEVEL_COINS = 10

/**
 * After a skipped level has been marked passed: opens the level after it as "next" does, offering its
 * pack for unlock while that is locked.
 */
fun clearLevelBlock(levelId: Int, game: LevelGame, activity: SeldeTixActivity) {
    activity.launch(Dispatchers.IO) { AdvanceLevelJob(activity, null)(this) }
}

/** Draws the finished board into the surface's picture, which the popup's background shows. */
fun drawBitmapBlock(game: LevelGame, bitmap: Bitmap) {
    game.drawer.draw(Canvas(bitmap), game.board)
}

/**
 * Stores a won level as passed (once) and fills [coins] with its reward, [pkg] with its pack.
 */
fun GameOverScopeBlock(game: LevelGame, coins: Ref.IntRef, pkg: Ref.IntRef, activity: SeldeTixActivity) {
    val dao = GameAppHelper.getSeldeTixDbManager().seldeTixDao()
    val firstPass = dao.getPassed(game.levelId) != 1
    if (firstPass) {
        val db = dao.db
        db.beginTransaction()
        try {
            SeldeTixLevelDao.markPassed(dao, game.levelId)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
    coins.element = if (firstPass) LEVEL_COINS else 0
    pkg.element = dao.getPackageId(game.levelId)
}

/**
 * Told when the last level of a pack is over: more levels come with the next pack. [kind] is the case of
 * the merged call (2, the pack's end); the message is the same for every case.
 */
fun showMoreGamesDialog(kind: Int) {
    Toast.makeText(GameApp.app, R.string.pack_finished, Toast.LENGTH_LONG).show()
}

/** The next level opens once this one is passed; it can be skipped after a rewarded ad. */
fun unlockLevelBlock(game: LevelGame, activity: SeldeTixActivity) {
    AlertDialog.Builder(activity)
        .setTitle(R.string.level_locked_title)
        .setMessage(R.string.level_locked_content)
        .setPositiveButton(R.string.label_skip) { _, _ ->
            AdsHelper.getAdManager().showRewardedAd {
                activity.launch(Dispatchers.Main) { SeldeTixActivity.clearLevel(activity, game, 0) }
            }
        }
        .setNegativeButton(R.string.dialog_cancel, null)
        .show()
}
