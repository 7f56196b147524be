/*
 * Handler bound to the main looper, exposed as a shared static instance for posting work to the
 * main thread.
 */
package games.connect;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
    /** The handler of the main thread. */
    public static final Handler handler = new MainHandler(Looper.getMainLooper(), 1);

    public MainHandler(Looper looper, int variant) {
        super(looper);
        if (variant != 1) {
            Looper.getMainLooper();
        }
    }
}
