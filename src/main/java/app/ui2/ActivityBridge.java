/*
 * Holds a MainActivity for an r3.c_2 implementation, plus a public presenter slot that stays null
 * until assigned.
 */
package app.ui2;

import com.alnobex.games.common.ui.MainActivity;

public final class ActivityBridge implements r3.c_2 {
    public final MainActivity activity;
    public BitmapFilterDrawable presenter;

    public ActivityBridge(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
