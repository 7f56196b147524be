/*
 * Base dialog fragment that is also a CoroutineScope. Work launched on it runs on
 * Dispatchers.Default under a SupervisorJob, so one failing child does not cancel the others, and
 * onDestroy cancels all of it. onViewCreated hands the dialog's window to setupWindow, which
 * subclasses override to place and style it. onCreateDialog attaches a ShowListener with tag 1.
 */
package app.ui;

import kotlinx.coroutines.Dispatchers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import dialogs.CompatDialogFragment;

import kotlinx.coroutines.SupervisorKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;


public class SheetDialogFragment extends CompatDialogFragment implements CoroutineScope {

    public static final int STYLE_FLAG;

    /**
     * getCoroutineContext returns this scope's context, so cancelling the fragment as a scope
     * cancels this job.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

    static {
        STYLE_FLAG = 0;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new ShowListener(this, 1));
        return dialog;
    }

    /**
     * Hook called from onViewCreated once the dialog and its window exist; subclasses get it only
     * if they call super.onViewCreated.
     */
    public void setupWindow(Window window) {
        // Default nothing
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The dialog is null when none has been created, and then setupWindow is skipped.
        final Dialog dialog = this.dialog;
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                setupWindow(window);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels every coroutine launched on this fragment, with the given message as the reason.
        CoroutineScopeKt.cancel(this, "dialog fragment destroy", null);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Only checks its argument; the superclass onCancel is not called.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }


}
