/*
 * Wraps one ConstraintLayout as an a_2 binding and returns that same layout from b(), with no
 * other state.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import y4.a_2;

public final class ConstraintBinding implements a_2 {

    public final ConstraintLayout root;

    public ConstraintBinding(ConstraintLayout constraintLayout) {
        root = constraintLayout;
    }

    @Override
    public final View b() {
        return root;
    }
}
