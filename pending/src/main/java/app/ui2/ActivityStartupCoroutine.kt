package app.ui2

import app.puzzle.PuzzleGenerator
import com.alnobex.games.common.ui.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.startActivityBoard() {
    // Generation runs in the caller's context; only showBoard is moved to Main.
    val board = PuzzleGenerator.generate(3, 3, 10)
    withContext(Dispatchers.Main) {
        showBoard(board)
    }
}
