package dialogbase;

/** A dialog that its pick handlers close: fragments.BaseDialogFragment under the name they use. */
public interface BaseDialog {
    /** Closes the dialog, without a state check when allowStateLoss is set. */
    void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss);
}
