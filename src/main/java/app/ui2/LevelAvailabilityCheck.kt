package app.ui2

import billing.PremiumFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LevelAvailabilityCheck(
    val host: BaseLevelActivity,
    private val levelIndex: Int
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val levelInfo = host.levelModel().progress
        val useStar = levelInfo.groupOf(levelIndex)
        // Open if the level's group is unlocked, it is in the first group, or the player is premium.
        val unlocked = levelInfo.isGroupUnlocked(useStar) || useStar == 0 || PremiumFlags.premium
        // Progress is read on the caller's context; only the prompt, open or ad step runs on Main.
        withContext(Dispatchers.Main) {
            LevelOpener(unlocked, host, levelIndex)(this)
        }
    }
}
