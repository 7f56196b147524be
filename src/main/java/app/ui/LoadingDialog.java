/*
 * Small loading dialog fragment meant to be shown repeatedly without stacking copies. showSafely
 * counts requests in pendingCount and flushes queued fragment transactions. It then adds itself
 * under the given tag only when that tag is absent and this fragment is not yet added. Once the
 * view exists, liveData is observed with this fragment as lifecycle owner. onStart makes the
 * window transparent and undimmed, and onDestroy cancels the IO coroutine scope. An optional
 * onShown callback receives each created Dialog, and cancelListener hears about cancellation.
 */
package app.ui;

import kotlinx.coroutines.Dispatchers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;


import androidx.fragment.app.FragmentManager;

import fragments.BaseDialogFragment;
import fragments.FragmentRegistry;
import fragments.Transaction;

import billing.FunctionObserver;

import kotlin.jvm.internal.Intrinsics;

import saiwen.game.syberen.R;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineScopeKt;

import app.ui2.UiCallback;

public class LoadingDialog extends BaseDialogFragment {

    public final MutableLiveData liveData;
    /**
     * Runs on Dispatchers.IO and is cancelled in onDestroy, so its work does not outlive the
     * fragment.
     */
    public final CoroutineScope scope;
    /**
     * May be null; when set, it receives each Dialog from onCreateDialog before that dialog is
     * returned.
     */
    public final Function1 onShown;

    public LoadingDialog(Function1 onShown) {
        this.onShown = onShown;
        liveData = new MutableLiveData();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    public LoadingDialog() {
        this(null);
    }

    public TextView messageView;

    /** Told when the dialog is cancelled: DialogFragment takes the dialog's own cancel listener, and hands on here. */
    public android.content.DialogInterface.OnCancelListener cancelListener;

    @Override
    public void onCancel(android.content.DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    /**
     * Incremented by every showSafely call and decremented, never below 0, when the view is
     * recreated from saved state.
     */
    public int pendingCount;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (savedInstanceState != null) {
            // A freshly restored instance starts at 0, drops to -1 and is clamped to 0, so it
            // dismisses itself instead of lingering after recreation.
            if (--pendingCount < 0) {
                pendingCount = 0;
            }
            if (pendingCount == 0) {
                dismissSafely();
            }
        }
        // attachToRoot is false because the fragment adds the returned view itself.
        return inflater.inflate(R.layout.dialog_loading_mini, container, false);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        final Function1 func = onShown;
        if (func != null) {
            func.invoke(dialog);
        }

        return dialog;
    }

    @Override
    public final void show(FragmentRegistry manager, String tag) {
        throw null;
    }

    public final void showSafely(FragmentRegistry manager, String tag) {
        SystemClock.elapsedRealtime();
        // Counted even when the fragment is already showing and nothing gets added.
        pendingCount = pendingCount + 1;
        // An add still queued is run first, so that the checks below see it.
        manager.manager.executePendingTransactions();
        if (manager.findByTag(tag) == null) {
            // Two guards against a second copy: a fragment under this tag in the manager, or this
            // same instance already added.
            if (!isAdded()) {
                // The fragment has not been added, do it
                try {
                    // Marks the fragment as showing and not dismissed before the add is queued.
                    dismissed = false;
                    shownByMe = true;
                    Transaction transaction = new Transaction(manager);
                    transaction.reorderingAllowed = true;
                    transaction.addOperation(0, this, tag, 1);
                    if (transaction.addToBackStack)
                        throw new IllegalStateException(
                                "This transaction is already being added to the back stack");
                    // Enqueued rather than run now, so the fragment appears asynchronously; any
                    // failure is printed and otherwise ignored.
                    transaction.manager.enqueue(transaction, false);
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** showSafely on the activity's fragment manager. */
    public final void showSafely(FragmentManager manager, String tag) {
        // Wraps the manager in a new FragmentRegistry on each call.
        showSafely(new FragmentRegistry(manager), tag);
    }

    public final void dismissSafely() {
        try {
            // Any exception from dismissing is swallowed, so a failed dismiss never reaches the
            // caller.
            dismissInternal(true, false);
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        messageView = view.findViewById(R.id.tv_message);
        liveData.observe(this, new FunctionObserver(6, new UiCallback(this, 6)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Dialog h0 = this.dialog;
        // Throws NullPointerException if no dialog exists by onStart.
        Intrinsics.checkNotNull(h0);
        final Window window = h0.getWindow();
        if (window != null) {
            // Colour 0 is fully transparent, removing the window's default background.
            window.setBackgroundDrawable(new ColorDrawable(0));
            final WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = 0.0f; // Background not dim
            window.setAttributes(lp);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CoroutineScopeKt.cancel(scope, null);
    }

}
