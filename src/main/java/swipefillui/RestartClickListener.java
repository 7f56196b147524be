package swipefillui;

import android.content.DialogInterface;

import app.ui2.BaseLevelActivity;

/** The restart button of the dialog after a failed SeldeTix level: plays the level again. */
public final class RestartClickListener implements DialogInterface.OnClickListener {
    public final BaseLevelActivity activity;

    public RestartClickListener(BaseLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.restartLevel();
    }
}
