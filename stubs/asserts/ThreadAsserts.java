/*
 * Stand-in for Play services' thread check (Asserts.checkMainThread), which is not rebuilt here.
 */
package asserts;

import android.os.Looper;

public final class ThreadAsserts {
    private ThreadAsserts() {
    }

    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
