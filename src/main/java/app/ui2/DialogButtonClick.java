/*
 * Click handler for ResultPopup buttons. Kind 0 only dismisses the popup. Any other kind first
 * runs the popup's onContinue callback, when it is present, and then dismisses.
 */
package app.ui2;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogButtonClick implements View.OnClickListener {
    public final ResultPopup dialog;
    public final int kind;

    public DialogButtonClick(ResultPopup resultPopup, int i) {
        this.kind = i;
        this.dialog = resultPopup;
    }

    @Override
    public final void onClick(View view) {
        ResultPopup resultPopup = this.dialog;
        switch (this.kind) {
            case 0:
                resultPopup.dismiss();
                return;
            default:
                break;
        }
        // A null onContinue is skipped, so the popup still closes.
        Function0 onContinue = resultPopup.onContinue;
        if (onContinue != null) {
            onContinue.invoke();
        }
        resultPopup.dismiss();
    }
}
