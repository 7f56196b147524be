/*
 * Stand-in for the ads SDK's controller (banners and rewarded ads), which is not rebuilt here. A
 * banner is a plain empty view; a rewarded ad is always ready and reports itself watched at once,
 * so that the reward code runs.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

public abstract class AdController {
    /** The app turns ads off here once ad removal or premium is owned. */
    public static boolean adsEnabled = true;

    /** Whether a rewarded ad is loaded and can be shown. */
    public static final MutableLiveData<Boolean> readyFlag = new MutableLiveData<>(Boolean.TRUE);

    public void showBanner(ViewGroup container, String adUnitId) {
        container.removeAllViews();
        if (adsEnabled) {
            // Empty and 0 px tall, so the screen's layout keeps its room (a bare View asked to wrap
            // its content would take all the height it is offered).
            container.addView(new View(container.getContext()),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }
    }

    public void showBanner(ViewGroup container) {
        showBanner(container, null);
    }

    public void showAd(AdResultListener listener) {
        listener.onAdShown();
        listener.onAdResult(true);
        listener.onClosed();
    }

    public void showRewardedAd(Function0<?> onRewarded) {
        onRewarded.invoke();
    }

    public void showRewardedAd(ScreenCallback callback) {
        callback.execute();
    }
}
