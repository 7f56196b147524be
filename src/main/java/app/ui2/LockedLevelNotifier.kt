/*
 * Acts on a level tap on Main: a locked group prompts an unlock, a level with no stars whose
 * previous level is uncleared shows a short toast, and any other level opens.
 */
package app.ui2

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import saiwen.game.syberen.R

class LockedLevelNotifier(
    private val unlocked: Boolean,
    val host: AbstractGameActivity,
    private val levelIndex: Int,
    private val previousCleared: Boolean,
    private val stars: Int
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (!unlocked) {
            AbstractGameActivity.promptUnlock(host, levelIndex)
        } else if (!previousCleared && 0 == stars) {
            Toast.makeText(
                host,
                host.getString(R.string.pass_current_unlock_next),
                Toast.LENGTH_SHORT
            )
                .show()
        } else {
            // A level played before opens even if the previous one is uncleared.
            host.openLevel(levelIndex)
        }
    }
}
