/*
 * Dismiss listener that TopCornerSheetDialog attaches to its dialog; on dismiss it only
 * null-checks its owner and changes no state.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final TopCornerSheetDialog owner;

    public DismissListener(TopCornerSheetDialog bottomSheetDialog) {
        this.owner = bottomSheetDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = TopCornerSheetDialog.STYLE_FLAG;
        Intrinsics.checkNotNullParameter(owner, "this$0");
    }
}
