/*
 * Stand-in for the Play Games SDK's state check and its registry of clients (not rebuilt here).
 */
package services;

import games.connect.LeaderboardRepository;

public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    /** The sign-in client, under the names the app reads it by. */
    public final Object repository = LeaderboardRepository.INSTANCE;
    public final Object leaderboards = repository;

    private ServiceLocator() {
    }

    public static ServiceLocator get() {
        return INSTANCE;
    }

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public static void checkState(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
