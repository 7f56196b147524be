/*
 * Stand-in for Firebase's app instance (FirebaseApp), which needs Google services on a device: it
 * gives the application context.
 */
package app.core;

import android.content.Context;

import com.alnobex.games.frame.startup.StartUpContext;

public final class AppContextProvider {
    public final Context context;

    private AppContextProvider(Context context) {
        this.context = context;
    }

    public static AppContextProvider getDefault() {
        return new AppContextProvider(StartUpContext.getContext());
    }

    /** The stand-in is never deleted. */
    public void ensureActive() {
    }
}
