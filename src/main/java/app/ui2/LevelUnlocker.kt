/*
 * Acts on a level's unlock result for AbstractGameActivity: a locked level prompts to unlock, an
 * ad-free player opens it with a ScreenAction on the UI thread, and others first watch a rewarded
 * ad.
 */
package app.ui2

import actions.ScreenAction
import ads.AdController
import ads.AdsHelper
import billing.PremiumFlags
import kotlinx.coroutines.CoroutineScope

class LevelUnlocker(
    private val unlocked: Boolean,
    val host: AbstractGameActivity,
    private val levelIndex: Int
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (!unlocked) {
            AbstractGameActivity.promptUnlock(host, levelIndex)
        } else if (PremiumFlags.adFreeLive.value!! as Boolean) {
            host.runOnUiThread(ScreenAction(host, levelIndex, 5))
        } else {
            (AdsHelper.getAdManager() as AdController).showRewardedAd(
                UnlockRewardCallback(host, levelIndex, 0)
            )
        }
    }
}
