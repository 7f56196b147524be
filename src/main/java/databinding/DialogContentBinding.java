/*
 * Inflates dialog_content and looks up its OK and Cancel views once, so callers can attach click
 * handlers to btnOk and btnCancel and show root, which b returns.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import saiwen.game.syberen.R;
import y4.a_2;

/** The views of dialog_content, a dialog with OK and Cancel. */
public final class DialogContentBinding implements a_2 {
    public final ConstraintLayout root;
    public final View btnOk;
    public final View btnCancel;

    private DialogContentBinding(ConstraintLayout root) {
        this.root = root;
        btnOk = root.findViewById(R.id.btn_ok);
        btnCancel = root.findViewById(R.id.btn_cancel);
    }

    public static DialogContentBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the caller must add root to
        // the dialog; the cast fails if the layout's root is not a ConstraintLayout.
        return new DialogContentBinding((ConstraintLayout) inflater.inflate(R.layout.dialog_content, null, false));
    }

    @Override
    public final View b() {
        return root;
    }
}
