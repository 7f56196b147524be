package util;

import android.content.res.Resources;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Helpers of the popups: the racing time text, a coroutine scope and dp to pixels. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    /** The racing clock's text, 01:05.042. */
    public static String formatTime(long millis) {
        return app.util.TimeFormatter.INSTANCE.formatPrecise(millis);
    }

    /** A scope of its own on the given context. */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Density-independent pixels to whole pixels on this screen. */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
