/*
 * Stand-in for Firebase Analytics, which needs Google services on a device: events go to the log
 * through its measurement client.
 */
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.f1_2;

public final class FirebaseAnalytics {
    /** The measurement client. */
    public final f1_2 a = new f1_2();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }
}
