package c6;

import android.view.View;

/** The image loader's handle on a view: a() cancels the request loading into it. */
public final class f_2 {
    private final View view;

    private f_2(View view) {
        this.view = view;
    }

    public static f_2 c(View view) {
        return new f_2(view);
    }

    public void a() {
        o5.n_2.dispose(view);
    }
}
