package com.alnobex.games.frame.startup;

import android.content.Context;

import com.alnobex.games.common.GameApp;

/**
 * Gives the application that GameApp holds from start-up on, to code that has no context of its own (stores,
 * databases, resources). Also reached as {@code StartUpContext.config}.
 */
public final class StartUpContext {
    public static final StartUpContext INSTANCE = new StartUpContext();
    public static final StartUpContext config = INSTANCE;

    private StartUpContext() {
    }

    public static Context getContext() {
        return GameApp.app;
    }

    public static Context getAppContext() {
        return GameApp.app;
    }
}
