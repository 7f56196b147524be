/*
 * Fetches a solution for the current board on the IO dispatcher, then either charges the hint or
 * logs the failure. It then plays the moves onto the board one by one with a pause between them,
 * updating the game state and the hint counter after each move.
 */
package app.syberen

import app.analytics.ViewItemLogger
import app.bridge.GameAppHelper.applyStep
import app.board.SyberenBoard
import app.progress.PlayTimeStore
import app.solver.Move
import sound.SoundPlayer
import com.alnobex.games.syberen.ui.SyberenActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import saiwen.game.syberen.R

class HintRevealTask(private val hintLevel: Int, private val board: SyberenBoard, private val activity: SyberenActivity) {

    suspend fun run() {
        val solutionHolder = Ref.ObjectRef<List<Move>>()
        val titleHolder = Ref.ObjectRef<String>()

        withContext(Dispatchers.IO) {
            SolutionSearch(titleHolder, board, solutionHolder, null)(this, null)
        }

        SoundPlayer.play(R.raw.result, 4)

        // An empty solution costs nothing, and the loop below then has no moves to apply.
        if (solutionHolder.element.isNotEmpty()) {
            PlayTimeStore.removeTime(hintLevel.toLong())
        } else {
            ViewItemLogger.logViewItem("klotiski_hint_failed")
        }

        var currentStep = 0

        solutionHolder.element.forEach { step ->
            try {
                applyStep(board, step)
            } catch (e: ArrayIndexOutOfBoundsException) {
                throw Exception(titleHolder.element, e)
            }

            activity.gameView?.checkGameState()
            board.hintCount++
            currentStep++

            // Only the first seven moves of the solution are played out
            if (currentStep >= 7) {
                // This non-local return exits run, so the pause after the seventh move is skipped.
                return
            }

            delay(500)
        }
    }

}
