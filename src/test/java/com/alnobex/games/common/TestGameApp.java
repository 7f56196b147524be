package com.alnobex.games.common;

import android.app.Application;
import android.content.Context;

import com.alnobex.games.frame.startup.StartUpContext;

/**
 * The application that Robolectric creates for tests while GameApp cannot be built yet: it holds the
 * app context as GameApp does. Remove it once GameApp builds, as Robolectric prefers it.
 */
public class TestGameApp extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        StartUpContext.context = this;
    }
}
