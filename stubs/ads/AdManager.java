/*
 * Stand-in for the ads SDK's manager singleton, which is not rebuilt here. The application hands it
 * its application and config once.
 */
package ads;

import android.app.Application;

public final class AdManager extends AdController {
    public static final AdManager INSTANCE = new AdManager();

    public static boolean initialized;
    public static Application application;
    public static AdConfig config;

    private AdManager() {
    }
}
