/*
 * Stand-in for the consent SDK's (UMP) consent form, which is not rebuilt here: only the listener
 * told when the form is dismissed.
 */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
