/*
 * Stand-in for the Play Games SDK's lookup of its component for an application (not rebuilt here).
 */
package games.connect;

import android.app.Application;

public final class ConfigLoader {
    private ConfigLoader() {
    }

    public static LeaderboardComponent load(Application application) {
        return LeaderboardRepository.INSTANCE;
    }

    public static LeaderboardComponent getComponent(Application application) {
        return load(application);
    }
}
