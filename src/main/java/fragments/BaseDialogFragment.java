package fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

/**
 * androidx DialogFragment under the name the dialogs use, with its state as fields: dialog is the
 * dialog built for the current view (null before onCreateView and after onDestroyView).
 */
public class BaseDialogFragment extends DialogFragment implements dialogbase.BaseDialog {
    public Dialog dialog;
    public boolean cancelable = true;
    public boolean dismissed;
    public boolean shownByMe;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        dialog = getDialog();
        return inflater;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dialog = null;
    }

    /** Dismisses now, or without a state check when allowStateLoss is set. */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    @Override
    public void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        dismissInternal(allowStateLoss, fromOnDismiss);
    }

    public void show(FragmentRegistry manager, String tag) {
        show(manager.manager, tag);
    }
}
