/*
 * Show listener for two dialog fragment kinds, chosen by tag: 0 for TopCornerSheetDialog and
 * anything else for SheetDialogFragment. Each branch casts the owner and null-checks it, with no
 * further effect. An owner of the wrong kind throws ClassCastException when the dialog shows.
 */
package app.ui;

import android.content.DialogInterface;

import dialogs.CompatDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShowListener implements DialogInterface.OnShowListener {
    /**
     * Must match the owner's class, as the casts in onShow require.
     */
    public final int tag;
    public final CompatDialogFragment owner;

    public ShowListener(CompatDialogFragment dialogFragment, int i) {
        this.tag = i;
        this.owner = dialogFragment;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        int i = this.tag;
        CompatDialogFragment dialogFragment = owner;
        switch (i) {
            case 0:
                TopCornerSheetDialog bottomSheetDialog = (TopCornerSheetDialog) dialogFragment;
                int i2 = TopCornerSheetDialog.STYLE_FLAG;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "this$0");
                return;
            default:
                SheetDialogFragment bottomSheetDialogFragment = (SheetDialogFragment) dialogFragment;
                int i3 = SheetDialogFragment.STYLE_FLAG;
                Intrinsics.checkNotNullParameter(bottomSheetDialogFragment, "this$0");
                return;
        }
    }
}
