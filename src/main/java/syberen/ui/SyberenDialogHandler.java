/*
 * A one-argument callback tied to the activity, with two behaviors chosen by $kind; both act on
 * the LoadingDialog from activity.indexLazy. Kind 0 takes the Dialog it is given and installs a
 * CancelListener(activity, 1) on that LoadingDialog. Any other kind takes a Boolean: true shows
 * the dialog under the tag hinting, and false clears its pendingCount and dismisses it.
 */
package syberen.ui;

import android.app.Dialog;

import app.ui.CancelListener;

import app.ui.LoadingDialog;

import com.alnobex.games.numbers.ui.NumberSyberenActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.fragment.app.FragmentManager;

public final class SyberenDialogHandler extends Lambda implements Function1 {
    public final int $kind;
    public final NumberSyberenActivity activity;

    public SyberenDialogHandler(NumberSyberenActivity activity, int kind) {
        super(1);
        this.$kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch ($kind) {
            case 0:
                Dialog dialog = (Dialog) obj;
                // The Dialog is only null-checked, and a null throws; the listener goes on the
                // lazy LoadingDialog, not on this argument.
                Intrinsics.checkNotNullParameter(dialog, "it");
                ((LoadingDialog) activity.indexLazy.getValue()).cancelListener = new CancelListener(activity, 1);
                return Unit.INSTANCE;
            default:
                Boolean isHinting = (Boolean) obj;
                // A null value throws here rather than counting as false.
                Intrinsics.checkNotNullExpressionValue(isHinting, "it");
                if (isHinting.booleanValue()) {
                    LoadingDialog dialog2 = (LoadingDialog) activity.indexLazy.getValue();
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    dialog2.showSafely(fragmentManager, "hinting");
                } else {
                    LoadingDialog dialog3 = (LoadingDialog) activity.indexLazy.getValue();
                    // Zeroed on every false, whatever its earlier value, before the dialog is
                    // dismissed.
                    dialog3.pendingCount = 0;
                    dialog3.dismissSafely();
                }
                return Unit.INSTANCE;
        }
    }
}
