/*
 * Handles the end of a consent form: it logs any FormError under the UmpGdpr tag as "show consent
 * form failed:" followed by the code, a comma and the message. In every case it then posts a
 * ConsentCallbackTask with mode 1 to ConsentHelper.mainHandler.
 */
package consent;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.lang.ref.WeakReference;

import callback.ConsentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final WeakReference activityRef;
    public final ConsentCallback callback;
    public final ConsentInformation consentInfo;


    public ConsentDismissListener(WeakReference weakReference, ConsentCallback consentCallback, ConsentInformation consentInformation) {
        this.activityRef = weakReference;
        this.callback = consentCallback;
        this.consentInfo = consentInformation;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        WeakReference weakReference = this.activityRef;
        Intrinsics.checkNotNullParameter(weakReference, "$ref");
        // A null error only skips the log line; the callback is still posted.
        if (formError != null) {
            StringBuilder sb = new StringBuilder("show consent form failed:");
            sb.append(formError.getErrorCode());
            sb.append(',');
            sb.append(formError.getMessage());
            Log.w("UmpGdpr", sb.toString());
        }
        // Posting moves delivery onto the main looper, and the weak reference keeps the activity
        // collectable until the task checks it.
        ConsentHelper.mainHandler.post(new ConsentCallbackTask(weakReference, this.callback, this.consentInfo, 1));
    }
}
