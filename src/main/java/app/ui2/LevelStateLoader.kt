package app.ui2

import billing.PremiumFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LevelStateLoader(
    val host: AbstractGameActivity,
    private val levelIndex: Int
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val levelInfo = host.levelModel().progress
        val byte = levelInfo.groupOf(levelIndex)
        // These are this level's own stars. Zero with the previous level uncleared blocks
        // opening.
        val useStar = levelInfo.starsOf(levelIndex)
        // Open if the level's group is unlocked, it is in the first group, or the player is premium.
        val flag = levelInfo.isGroupUnlocked(byte) || byte == 0 || PremiumFlags.premium
        // Both values are read here and passed to Main, which only decides and shows.
        val record = levelInfo.isPreviousCleared(levelIndex)
        withContext(Dispatchers.Main) {
            LockedLevelNotifier(flag, host, levelIndex, record, useStar)(this)
        }
    }
}
