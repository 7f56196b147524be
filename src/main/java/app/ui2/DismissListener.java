/*
 * Collects the popup's coins with both flags false when the popup window is dismissed, except when
 * the popup's collecting flag is already set, in which case it does nothing.
 */
package app.ui2;

import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final CoinRewardPopup dialog;

    public DismissListener(CoinRewardPopup coinRewardPopup) {
        this.dialog = coinRewardPopup;
    }

    @Override
    public final void onDismiss() {
        CoinRewardPopup coinRewardPopup = this.dialog;
        Intrinsics.checkNotNullParameter(coinRewardPopup, "this$0");
        if (coinRewardPopup.collecting) {
            return;
        }
        coinRewardPopup.collectCoins(false, false);
    }
}
