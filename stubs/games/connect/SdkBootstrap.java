/*
 * Stand-in for the Play Games SDK's start-up (PlayGamesSdk.initialize), a sign-in service that is not
 * rebuilt here: it records the application, so the app's "initialized" checks pass, and no player is
 * ever signed in (see LeaderboardRepository).
 */
package games.connect;

import android.app.Application;
import android.content.Context;

public final class SdkBootstrap {
    public static boolean initialized = false;
    private static Application application;

    private SdkBootstrap() {
    }

    public static void initialize(Context context) {
        application = (Application) context.getApplicationContext();
        initialized = true;
    }

    public static Application getApplication() {
        return application;
    }
}
