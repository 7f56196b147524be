package app.ui2;

import ads.AdResultListener;

import app.progress.PlayTimeStore;

/** The market's free coins: a watched rewarded ad adds five coins to the balance. */
public final class CoinRewardListener implements AdResultListener {
    public static final int REWARD_COINS = 5;

    @Override
    public final void onAdResult(boolean rewarded) {
        if (rewarded) {
            PlayTimeStore.addTime(REWARD_COINS);
        }
    }
}
