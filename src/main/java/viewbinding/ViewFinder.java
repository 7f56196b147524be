package viewbinding;

import android.view.View;

/** The view bindings' child lookup under the name CoinView uses. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(int id, View root) {
        return ViewBinder.findChildViewById(id, root);
    }
}
