/*
 * Sends a Firebase Analytics "view_item" event whose item_id parameter is the given id. Callers
 * use INSTANCE.log or the static logViewItem directly. The first call creates the
 * FirebaseAnalytics instance from the default AppContextProvider's context and stores it in
 * AnalyticsHolder, where every later call reuses it.
 */
package app.analytics;

import android.os.Bundle;

import app.core.AppContextProvider;
import app.tracking.AnalyticsHolder;

import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.ParametersBuilder;

public final class ViewItemLogger {
    public static final ViewItemLogger INSTANCE = new ViewItemLogger();

    /** logViewItem, as the menu, settings and game screens call it through INSTANCE. */
    public final void log(String eventId) {
        logViewItem(eventId);
    }

    public static void logViewItem(String eventId) {
        // Lazily create the shared analytics instance (double-checked locking).
        if (AnalyticsHolder.instance == null) {
            synchronized (AnalyticsHolder.lock) {
                // The second null check stops a thread that waited on the lock from replacing the
                // instance another thread created meanwhile.
                if (AnalyticsHolder.instance == null) {
                    AppContextProvider provider = AppContextProvider.getDefault();
                    provider.ensureActive();
                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(provider.context);
                }
            }
        }
        FirebaseAnalytics analytics = AnalyticsHolder.instance;
        ParametersBuilder delegate = new ParametersBuilder();
        ((Bundle) delegate.params).putString("item_id", eventId);
        Bundle params = (Bundle) delegate.params;
        f1_2 client = analytics.a;
        // Passes the analytics object's field a, null, "view_item", the bundle holding item_id and
        // false to a new a1_2, and hands that to client.b.
        client.b(new a1_2(client, null, "view_item", params, false));
    }
}
