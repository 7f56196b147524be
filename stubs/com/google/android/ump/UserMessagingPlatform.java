/*
 * Stand-in for the consent SDK's (UMP) entry point, which is not rebuilt here. It answers as a user
 * who consents: until the form has been shown the consent is required, and the form, once shown, is
 * dismissed at once without error and the consent kept (in the app's SharedPreferences, as the SDK
 * keeps it). Ads may be requested once the consent is obtained.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class UserMessagingPlatform {
    private static final String STORE = "consent_stand_in";
    private static final String OBTAINED = "obtained";

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        SharedPreferences store = context.getApplicationContext().getSharedPreferences(STORE, Context.MODE_PRIVATE);
        return new ConsentInformation() {
            @Override
            public int getConsentStatus() {
                return store.getBoolean(OBTAINED, false) ? ConsentStatus.OBTAINED : ConsentStatus.REQUIRED;
            }

            @Override
            public boolean canRequestAds() {
                return getConsentStatus() != ConsentStatus.REQUIRED;
            }
        };
    }

    /** Shows the form when consent is required: the user consents and it is dismissed at once. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        activity.getApplicationContext().getSharedPreferences(STORE, Context.MODE_PRIVATE).edit().putBoolean(OBTAINED, true).apply();
        listener.onConsentFormDismissed(null);
    }
}
