package app.progress;

import kotlin.Lazy;

/** The coin balance as the reward popup credits it: PlayTimeStore holds the coins. */
public final class CoinBank {
    public static final Lazy store = PlayTimeStore.storeLazy;

    private CoinBank() {
    }

    public static void addCoins(int coins) {
        PlayTimeStore.addTime(coins);
    }
}
