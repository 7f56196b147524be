/*
 * One click listener shared by two buttons of a BuyStepsPopup, with action choosing the behaviour.
 * Action 0 only dismisses the popup. Any other action logs a view-item event, dismisses the popup,
 * then runs its onSecondaryClick if one is set.
 */
package app.ui2;

import android.app.Application;
import android.view.View;

import com.alnobex.games.common.GameApp;

import app.analytics.ViewItemLogger;

public final class HintDialogClickListener implements View.OnClickListener {
    public final BuyStepsPopup dialog;
    public final int action;

    public HintDialogClickListener(BuyStepsPopup dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int valueOf = this.action;
        BuyStepsPopup buyStepsPopup = this.dialog;
        switch (valueOf) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buyStepsPopup, "this$0");
                buyStepsPopup.dismiss();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buyStepsPopup, "this$0");
                Application application = GameApp.app;
                ViewItemLogger.INSTANCE.logViewItem("hint_popup_with_ad");
                // Dismissing comes before the callback, so the callback runs with the popup
                // already closed; a null onSecondaryClick leaves logging and dismissal as the only
                // effects.
                buyStepsPopup.dismiss();
                kotlin.jvm.functions.Function0 onSecondaryClick = buyStepsPopup.onSecondaryClick;
                if (onSecondaryClick != null) {
                    onSecondaryClick.invoke();
                }
                return;
        }
    }
}
