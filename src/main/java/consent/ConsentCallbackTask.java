/*
 * A Runnable posted to the main looper that reports consentInfo.canRequestAds() to the callback,
 * but only while ConsentHelper.isActivityAlive accepts activityRef. Both mode branches run
 * identical code, so mode does not change the outcome; ConsentDismissListener posts this task with
 * mode 1. A null callback, or an activity that is collected, finishing or destroyed, turns the run
 * into a no-op.
 */
package consent;

import com.google.android.ump.ConsentInformation;

import java.lang.ref.WeakReference;

import callback.ConsentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentCallbackTask implements Runnable {
    public final int mode;
    public final WeakReference activityRef;
    public final ConsentCallback callback;
    public final ConsentInformation consentInfo;


    public ConsentCallbackTask(WeakReference weakReference, ConsentCallback callback, ConsentInformation consentInformation, int mode) {
        this.mode = mode;
        this.activityRef = weakReference;
        this.callback = callback;
        this.consentInfo = consentInformation;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ConsentInformation consentInformation = this.consentInfo;
        ConsentCallback consentCallback = this.callback;
        WeakReference weakReference = this.activityRef;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(weakReference, "$ref");
                // canRequestAds is read when the task runs, not when it was created, so it
                // reflects any consent change made after posting.
                if (ConsentHelper.isActivityAlive(weakReference)) {
                    if (consentCallback != null) {
                        consentCallback.invoke(consentInformation.canRequestAds());
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(weakReference, "$ref");
                if (ConsentHelper.isActivityAlive(weakReference)) {
                    if (consentCallback != null) {
                        consentCallback.invoke(consentInformation.canRequestAds());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
