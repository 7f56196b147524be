package app.ui2

import billing.PremiumFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LevelUnlockStarter(
    val host: AbstractGameActivity,
    private val levelIndex: Int
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val levelInfo = host.levelModel().progress
        val byte = levelInfo.groupOf(levelIndex)
        // Open if the level's group is unlocked, it is in the first group, or the player is premium.
        val unlocked = levelInfo.isGroupUnlocked(byte) || byte == 0 || PremiumFlags.premium
        // Only the unlocked flag crosses to Main, where LevelUnlocker prompts, opens or shows an
        // ad.
        withContext(Dispatchers.Main) {
            LevelUnlocker(unlocked, host, levelIndex)(this)
        }
    }
}
