/*
 * Shows a centered dialog fragment built from a DialogContentBinding that is created lazily.
 * onCreateView returns the binding's root. onViewCreated then attaches listeners to the OK and
 * Cancel buttons, told apart by case 0 and case 1 of ContentDialogClickListener. The callback
 * passed to the constructor is stored as onDismissCallback.
 */
package app.ui2;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bridge.CoroutineLauncher;
import app.ui.SheetDialogFragment;

import bindings.BindingProvider;

import kotlin.Lazy;

import databinding.DialogContentBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ContentDialog extends SheetDialogFragment {
    public static final int DEFAULT_OFFSET = 0;
    public final Function0 onDismissCallback;
    public final Lazy binding;

    public ContentDialog() {
        // The no-argument form stores a null onDismissCallback.
        this(null);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // onCreateView has already forced the Lazy, so these reads return the same binding object
        // whose root was returned.
        Lazy binding = this.binding;
        ((DialogContentBinding) binding.getValue()).btnOk.setOnClickListener(new ContentDialogClickListener(this, 0));
        ((DialogContentBinding) binding.getValue()).btnCancel.setOnClickListener(new ContentDialogClickListener(this, 1));
    }

    // Centered, full width, wrapped height, transparent background.
    @Override
    public final void setupWindow(Window window) {
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.getAttributes().width = -1;
        window.getAttributes().height = -2;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The first access to binding creates it; the inflater and container passed in are not
        // used here.
        ConstraintLayout root = ((DialogContentBinding) binding.getValue()).root;
        Intrinsics.checkNotNullExpressionValue(root, "mView.root");
        return root;
    }

    public ContentDialog(Function0 onDismissCallback) {
        this.onDismissCallback = onDismissCallback;
        // BindingProvider case 4 supplies the binding on first access, and later reads reuse it.
        binding = CoroutineLauncher.lazy(new BindingProvider(this, 4));
    }
}
