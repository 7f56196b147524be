/*
 * Confirm-button handler for UnlockPopup that charges price against the balance kept by
 * PlayTimeStore.
 */
package app.ui2;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.analytics.ViewItemLogger;
import app.progress.PlayTimeStore;
import com.alnobex.games.common.GameApp;

import kotlin.jvm.functions.Function0;

import saiwen.game.syberen.R;

public final class UnlockConfirmListener implements View.OnClickListener {
    public final int price;
    public final UnlockPopup popup;
    public final Context context;

    public UnlockConfirmListener(int price, UnlockPopup popup, Context context) {
        this.price = price;
        this.popup = popup;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        long currCoin = PlayTimeStore.readPlayTime();
        long cost = price;
        ViewItemLogger logger = ViewItemLogger.INSTANCE;
        // An equal balance is enough: with 30 stored and a price of 30, the unlock goes ahead and
        // removeTime(30) is called.
        if (currCoin >= cost) {
            Application app = GameApp.app;
            logger.logViewItem("unlock_popup_confirm_success");
            // The popup is dismissed and the amount is removed before onDismiss runs, so the
            // unlock callback comes last.
            popup.dismiss();
            PlayTimeStore.removeTime(cost);
            Function0 onDismiss = popup.onDismiss;
            if (onDismiss != null) {
                onDismiss.invoke();
            }
        } else {
            Application app = GameApp.app;
            // On failure the popup stays open, and only a short toast reports the shortfall.
            logger.logViewItem("unlock_popup_confirm_failed");
            Toast.makeText(
                context,
                context.getString(R.string.coin_inadequate),
                Toast.LENGTH_SHORT
            ).show();
        }
    }
}
