package cb;

import android.content.res.Resources;

/** Converts density-independent pixels to pixels of the device's display. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
