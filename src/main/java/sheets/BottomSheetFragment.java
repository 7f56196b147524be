package sheets;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import dialogs.CompatDialogFragment;

/** Material BottomSheetDialogFragment under the name the dialogs use. */
public class BottomSheetFragment extends CompatDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    /** The sheet's theme; set before the dialog is built. */
    public final void setDialogStyle(int theme) {
        setStyle(STYLE_NORMAL, theme);
    }
}
