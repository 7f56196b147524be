package com.alnobex.games.frame.startup;

import android.content.Context;

/**
 * Holds the application context from start-up on, for code that has no context of its own (stores,
 * databases, resources). Also reached as {@code StartUpContext.config}.
 */
public final class StartUpContext {
    public static final StartUpContext INSTANCE = new StartUpContext();
    public static final StartUpContext config = INSTANCE;

    /** The application, set when it attaches its base context. */
    public static Context context;

    private StartUpContext() {
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }
}
