package swipefillui;

import android.content.DialogInterface;

/** The cancel button of the dialog after a failed SeldeTix level: closes the dialog, the board stays. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
