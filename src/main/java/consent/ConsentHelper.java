/*
 * Holds one shared main-looper Handler for posting consent callbacks, plus a check that a weakly
 * held Activity is still usable. The check returns false when the Activity has been collected, is
 * finishing or is destroyed.
 */
package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public abstract class ConsentHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean isActivityAlive(WeakReference weakReference) {
        Activity activity = (Activity) weakReference.get();
        if (activity == null) {
            return false;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        return true;
    }
}
