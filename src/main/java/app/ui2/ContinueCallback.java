/*
 * Ad callback for CoinRewardPopup: a rewarded result collects the popup's coins with both flags
 * true, and the shown and clicked events do nothing.
 */
package app.ui2;

public final class ContinueCallback implements ads.AdResultListener {
    public final CoinRewardPopup dialog;

    public ContinueCallback(CoinRewardPopup popup) {
        this.dialog = popup;
    }

    @Override
    public final void onAdResult(boolean rewarded) {
        if (rewarded) {
            this.dialog.collectCoins(true, true);
        }
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdClicked() {
    }
}
