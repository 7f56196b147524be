package app.time;

/** The time formatter under the name the level rows read it by; see util.TimeFormatter. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String formatTime(long millis) {
        return util.TimeFormatter.formatTime(millis);
    }
}
