package viewbinding;

import android.view.View;

/**
 * The view bindings' child lookup (androidx ViewBindings.findChildViewById, arguments swapped) under
 * the names its callers use; binders.ViewBinder.findChild does the search.
 */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static View findChildById(int id, View root) {
        return binders.ViewBinder.findChild(id, root);
    }

    public static View findView(int id, View root) {
        return binders.ViewBinder.findChild(id, root);
    }

    public static View findChildViewById(int id, View root) {
        return binders.ViewBinder.findChild(id, root);
    }

    public static View findChild(int id, View root) {
        return binders.ViewBinder.findChild(id, root);
    }

    public static View findChildView(int id, View root) {
        return binders.ViewBinder.findChild(id, root);
    }
}
