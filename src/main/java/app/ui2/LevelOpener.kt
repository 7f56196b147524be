/*
 * Acts on a level's unlock result: a locked level goes to BaseLevelActivity.promptUnlock, an
 * ad-free player opens it through a ScreenAction posted to the UI thread, and any other player
 * first gets a rewarded ad.
 */
package app.ui2

import actions.ScreenAction
import ads.AdController
import ads.AdsHelper
import billing.PremiumFlags
import kotlinx.coroutines.CoroutineScope

class LevelOpener(
    private val unlocked: Boolean,
    val host: BaseLevelActivity,
    private val levelIndex: Int
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (!unlocked) {
            BaseLevelActivity.promptUnlock(host, levelIndex)
        } else if (PremiumFlags.adFreeLive.value!! as Boolean) {
            host.runOnUiThread(ScreenAction(host, levelIndex, 6))
        } else {
            (AdsHelper.getAdManager() as AdController).showRewardedAd(
                UnlockRewardCallback(host, levelIndex, 1)
            )
        }
    }
}
