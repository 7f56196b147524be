/*
 * Stand-in for Firebase Analytics' log-event call: it writes the event and its parameters to the
 * log.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

public final class a1_2 implements Runnable {
    private final String name;
    private final Bundle params;

    public a1_2(f1_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        Log.i("FirebaseAnalytics", name + " " + params);
    }
}
