/*
 * Stand-in for Firebase Analytics' Kotlin holder of the shared analytics instance and its lock.
 */
package app.tracking;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHolder {
    public static volatile FirebaseAnalytics instance;
    public static final Object lock = new Object();

    private AnalyticsHolder() {
    }
}
