/*
 * Saves every change of a switch's checked state as a boolean under VIBRATE in SavedGameStore.
 */
package app.ui2;

import android.widget.CompoundButton;

import core.SavedGameStore;

/** Stores the settings screen's vibration switch. */
public final class VibrateCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public static final String VIBRATE = "com.alnobex.games.frame.feedback.Vibrate";
    public final int kind;

    public VibrateCheckedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // Fires on programmatic setChecked too, so setting the switch from code also writes the
        // stored value.
        SavedGameStore.getInstance().putBoolean(VIBRATE, checked);
    }
}
