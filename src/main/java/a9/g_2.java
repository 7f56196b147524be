package a9;

import android.content.Context;

/** Creates the app's image loader. */
public final class g_2 {
    private g_2() {
    }

    public static o5.n_2 k(Context context) {
        return new o5.n_2(context.getApplicationContext());
    }
}
