package callback

import app.seldetix.ui.LoadLevelCoroutine
import com.alnobex.games.seldetix.ui.SeldeTixActivity
import game.board.ui.LevelGame
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Run when the coin popup after a won SeldeTix level closes: goes on to the next level, or tells that the
 * pack is done (LoadLevelCoroutine reads the level from the screen; the level, its pack and the kind
 * of the merged callback that the popup was built with are not needed for that).
 */
class GameCallbacks(
    private val activity: SeldeTixActivity,
    game: LevelGame,
    pkg: Ref.IntRef,
    kind: Int,
) : () -> Unit {
    override fun invoke() {
        activity.launch(Dispatchers.IO) { LoadLevelCoroutine.load(activity) }
    }
}
