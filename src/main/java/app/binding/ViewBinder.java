package app.binding;

import android.view.View;

/** The bindings' child lookup under the name the level rows use; see binders.ViewBinder. */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static View findChildViewById(int id, View root) {
        return binders.ViewBinder.findChild(id, root);
    }
}
