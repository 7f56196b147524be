package z5;

import android.widget.ImageView;

/** An image request's target: the image view that shows the result. */
public final class b_2 {
    public final ImageView view;

    public b_2(ImageView view) {
        this.view = view;
    }
}
