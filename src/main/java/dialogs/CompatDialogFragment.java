/*
 * Makes the dialog of each subclass an AppCompatDialog by default and applies the DialogFragment
 * style through AppCompat's window-feature call, so title removal works with AppCompat themes.
 * Other dialog types fall back to the base setup.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import fragments.BaseDialogFragment;

/** androidx AppCompatDialogFragment under the name the dialogs use: its dialog is an AppCompatDialog. */
public class CompatDialogFragment extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getTheme gives the fragment's chosen theme; requireContext throws if the fragment is not
        // attached.
        return new AppCompatDialog(requireContext(), getTheme());
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        if (!(dialog instanceof AppCompatDialog)) {
            super.setupDialog(dialog, style);
            return;
        }
        AppCompatDialog compatDialog = (AppCompatDialog) dialog;
        switch (style) {
            // No-input dialogs also ignore focus and touches, then fall through to drop the title,
            // as the no-frame and no-title styles do.
            case STYLE_NO_INPUT:
                compatDialog.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // fall through
            case STYLE_NO_FRAME:
            case STYLE_NO_TITLE:
                compatDialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
                break;
            default:
                break;
        }
    }
}
