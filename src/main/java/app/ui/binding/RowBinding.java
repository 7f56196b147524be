/*
 * Binds a row made of a ConstraintLayout content view, a container ViewGroup and a divider view,
 * plus an int mode fixed at construction. Both getContent() and b() return content, not container.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import y4.a_2;

public final class RowBinding implements a_2 {

    public final int mode;
    public final ConstraintLayout content;
    public final ViewGroup container;
    public final View divider;

    /**
     * The int comes last and is stored as mode. Callers pass it after the three views.
     */
    public RowBinding(ConstraintLayout content, ViewGroup container, View divider, int value) {
        this.mode = value;
        this.content = content;
        this.container = container;
        this.divider = divider;
    }

    public final ConstraintLayout getContent() {
        return content;
    }

    @Override
    public final View b() {
        return content;
    }
}
