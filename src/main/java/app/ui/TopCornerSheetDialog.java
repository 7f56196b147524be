/*
 * Bottom sheet fragment styled with TopCornerBottomSheetDialog that also serves as a
 * CoroutineScope on Dispatchers.Default under a SupervisorJob; onDestroy cancels that scope.
 * onCreateDialog wires a ShowListener and a CancelListener with tag 0, plus a DismissListener, and
 * all three only null-check this fragment. onViewCreated clears the window background.
 */
package app.ui;

import kotlinx.coroutines.Dispatchers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.SupervisorKt;

import kotlin.jvm.internal.Intrinsics;

import saiwen.game.syberen.R;

import kotlinx.coroutines.CoroutineScopeKt;


import sheets.BottomSheetFragment;

public class TopCornerSheetDialog extends BottomSheetFragment implements CoroutineScope {

    public static final int STYLE_FLAG;

    /**
     * getCoroutineContext returns this scope's context, so this job is what onDestroy cancels.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

    static {
        STYLE_FLAG = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, which the fragment lifecycle calls before onCreateDialog builds the
        // dialog.
        setDialogStyle(R.style.TopCornerBottomSheetDialog);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new ShowListener(this, 0));
        dialog.setOnDismissListener(new DismissListener(this));
        // Tag 0 selects the TopCornerSheetDialog branch in both the cancel and show listeners.
        dialog.setOnCancelListener(new CancelListener(this, 0));
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final Dialog dialog = this.dialog;
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                // Colour 0 is fully transparent, removing the window's default background.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels all coroutines launched on this fragment, passing the given message as the
        // reason.
        CoroutineScopeKt.cancel(this, "dialog fragment destroy", null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

}
