package units;

/** Density-independent pixels to whole pixels, as the app's views size themselves. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static int dp(float dp) {
        return util.TimeFormatter.dpToPx(dp);
    }
}
