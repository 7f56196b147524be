/*
 * Cancel listener shared by two owners and chosen by tag. For tag 0 it only null-checks its
 * TopCornerSheetDialog. For any other tag it sets the activity's hintState value to FALSE when
 * that holder exists, and does nothing otherwise.
 */
package app.ui;

import android.content.DialogInterface;

import com.alnobex.games.numbers.ui.NumberSyberenActivity;

import games.connect.ValueHolder;

import kotlin.jvm.internal.Intrinsics;

public final class CancelListener implements DialogInterface.OnCancelListener {
    /**
     * Selects the branch in onCancel; the owner's class has to match it.
     */
    public final int tag;
    public final Object owner;

    public CancelListener(Object obj, int i) {
        this.tag = i;
        this.owner = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Tag 0 expects a TopCornerSheetDialog owner and any other tag a NumberSyberenActivity. A
        // wrong type throws ClassCastException.
        switch (this.tag) {
            case 0:
                TopCornerSheetDialog bottomSheetDialog = (TopCornerSheetDialog) this.owner;
                int i = TopCornerSheetDialog.STYLE_FLAG;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "this$0");
                return;
            default:
                NumberSyberenActivity this$0 = (NumberSyberenActivity) this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ValueHolder holder = this$0.hintState;
                if (holder != null) {
                    holder.value = Boolean.FALSE;
                    return;
                }
                return;
        }
    }
}
