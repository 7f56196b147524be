package app.ui2;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** The content dialog's buttons: kind 0 (OK) runs the dialog's callback, then both close it. */
public final class ContentDialogClickListener implements View.OnClickListener {
    public final ContentDialog dialog;
    public final int kind;

    public ContentDialogClickListener(ContentDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Function0 callback = dialog.onDismissCallback;
        if (kind == 0 && callback != null) {
            callback.invoke();
        }
        dialog.dismiss();
    }
}
