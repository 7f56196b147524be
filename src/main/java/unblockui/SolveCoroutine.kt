package unblockui

import android.widget.Toast
import app.progress.PlayTimeStore
import boards.UnblockBoard
import com.alnobex.games.unblock.ui.UnblockActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import saiwen.game.syberen.R
import solution.MoveStep

/** Moves of a solution that one Unblock hint plays out, half a second apart. */
const val HINT_MOVES = 7

/**
 * Plays the start of the solver's solution on the board (on Main) and charges [cost] coins for it;
 * tells the player when the board has no solution (steps null).
 */
class SolveCoroutine(
    private val cost: Int,
    private val steps: List<MoveStep>?,
    private val board: UnblockBoard,
    private val activity: UnblockActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (steps.isNullOrEmpty()) {
            Toast.makeText(activity, R.string.hint_failed, Toast.LENGTH_SHORT).show()
            return
        }
        PlayTimeStore.removeTime(cost.toLong())
        for ((index, step) in steps.withIndex()) {
            val block = board.blocks[step.pieceId]
            board.setBlockCells(block, false)
            when (step.direction) {
                0 -> block.rowIndex -= step.count
                1 -> block.rowIndex += step.count
                2 -> block.colIndex -= step.count
                else -> block.colIndex += step.count
            }
            board.setBlockCells(block, true)
            activity.gameView?.run {
                invalidate()
                checkGameState()
            }
            if (index + 1 >= HINT_MOVES || board.isSolved()) {
                return
            }
            delay(500)
        }
    }
}
