package app.ui2

import actions.ScreenAction
import ads.AdManagerImpl
import adsupport.AdsHelper
import billing.PremiumFlags
import kotlinx.coroutines.CoroutineScope

class LevelUnlocker(
    private val unlocked: Boolean,
    val host: AbstractGameActivity,
    private val levelIndex: Int
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Locked levels prompt for unlock.
        if (!unlocked) {
            AbstractGameActivity.promptUnlock(host, levelIndex)
        } else if (PremiumFlags.adFreeLive.d()!! as Boolean) {
            host.runOnUiThread(ScreenAction(host, levelIndex, 5))
        } else {
            (AdsHelper.adManager() as AdManagerImpl).showRewardedAd(
                UnlockRewardCallback(host, levelIndex, 0)
            )
        }
    }
}
