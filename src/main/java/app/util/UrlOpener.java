package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import com.alnobex.games.common.GameApp;

/** Opens web pages (legal pages, feedback) in the browser, and the screen's top inset. */
public final class UrlOpener {
    public static final UrlOpener INSTANCE = new UrlOpener();

    /** The page that feedback opens when no other is given. */
    public static final String FEEDBACK_URL = "https://policies.example/wiki/Contact-us";

    private UrlOpener() {
    }

    /** Opens the url from the application, in a new task. */
    public static void open(String url) {
        INSTANCE.open(GameApp.app, url);
    }

    /** Opens feedback: bit 2 of defaults leaves url at the feedback page. */
    public static void open(UrlOpener opener, Context context, String url, int defaults) {
        opener.open(context, (defaults & 2) != 0 ? FEEDBACK_URL : url);
    }

    /** Opens the url in a browser; without one, nothing happens. */
    public void open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No browser on the device.
        }
    }

    /** The status bar's height in pixels, 0 when the system names none. */
    public static int topInsetPx() {
        Resources resources = GameApp.app.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
