/*
 * Stand-in for the ads SDK's entry point, which is not rebuilt here: the ad manager, and the
 * activity that ads attach to.
 */
package ads;

import android.app.Activity;

public final class AdsHelper {
    private AdsHelper() {
    }

    public static AdManager getAdManager() {
        return AdManager.INSTANCE;
    }

    /** Ads of the stand-in need no activity. */
    public static void attach(Activity activity) {
    }
}
