/*
 * Click handler that dismisses its BottomSelectDialog through dismissInternal(false, false); tag 0
 * and every other tag run the same steps.
 */
package app.ui;

import android.view.View;

import fragments.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
    public final int tag;
    public final BottomSelectDialog owner;

    public ClickListener(BottomSelectDialog dialog, int i) {
        this.tag = i;
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.tag) {
            case 0:
                int i = BottomSelectDialog.DEFAULT_FLAG;
                BaseDialogFragment owner = this.owner;
                // checkNotNullParameter throws NullPointerException if the owner is null, before
                // any dismissal.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismissInternal(false, false);
                return;
            default:
                int i2 = BottomSelectDialog.DEFAULT_FLAG;
                BaseDialogFragment owner2 = this.owner;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                owner2.dismissInternal(false, false);
        }
    }
}
