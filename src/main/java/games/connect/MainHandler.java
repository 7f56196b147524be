package games.connect;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
    /**
     * Messages are handled on the given looper, whatever the variant.
     */
    public MainHandler(Looper looper, int variant) {
        super(looper);
        if (variant != 1) {
            Looper.getMainLooper();
        }
    }
}
