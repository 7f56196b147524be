/*
 * Wraps the App Set client and pairs it with a single process-wide AppSetIdStore. Every ID request
 * runs through the client first, then through a continuation that sees the finished task whether
 * it succeeded or failed.
 */
package app.appset;

import android.content.Context;

import availability.AvailabilityChecker;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.tasks.Task;

import continuations.TaskContinuation;

public final class AppSetClientWrapper implements AppSetIdClient {

    public final AppSetClientImpl client;
    public final AppSetIdStore cache;

    public AppSetClientWrapper(Context context) {
        AvailabilityChecker checker = AvailabilityChecker.INSTANCE;
        this.client = new AppSetClientImpl(context, checker);
        AppSetIdStore store;
        // The store is created lazily under the class lock and holds the application context
        // rather than the caller's context.
        synchronized (AppSetIdStore.class) {
            if (AppSetIdStore.instance == null) {
                AppSetIdStore.instance = new AppSetIdStore(context.getApplicationContext());
            }
            store = AppSetIdStore.instance;
        }
        this.cache = store;
    }

    @Override
    public final Task getAppSetIdInfo() {
        return this.client.getAppSetIdInfo().continueWithTask(new TaskContinuation(this, 26));
    }
}
