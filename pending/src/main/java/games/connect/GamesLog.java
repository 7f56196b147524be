/*
 * Static logging helpers that prefix each tag with "PlayGamesServices" and write warning or debug
 * lines only when the shared logger is loggable at that level.
 */
package games.connect;

import android.util.Log;

import com.google.android.gms.internal.ads.y60;

public abstract class GamesLog {

    public static final y60 logger = new y60("Games", (String)null, 2);

    public static void logWarning(String tag, String logMessage) {
        tag = formatTag(tag);
        // Level 5 is Log.WARN and 3, below, is Log.DEBUG; the check reads a field of the logger
        // rather than the formatted tag.
        if (Log.isLoggable(logger.b, 5)) {
            Log.w(tag, logger.c(logMessage));
        }

    }

    public static void logDebug(String tag, String logMessage) {
        tag = formatTag(tag);
        if (Log.isLoggable(logger.b, 3)) {
            Log.d(tag, logger.c(logMessage));
        }

    }

    /**
     * For example formatTag("Auth") returns "PlayGamesServices[Auth]".
     */
    public static String formatTag(String prefix) {
        return String.format("%s[%s]", new Object[]{"PlayGamesServices", prefix});
    }
}
