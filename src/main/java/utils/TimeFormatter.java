package utils;

/** The dp-to-pixel helper under the name the list spacing reads it by; see util.TimeFormatter. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static int dpToPx(float dp) {
        return util.TimeFormatter.dpToPx(dp);
    }
}
