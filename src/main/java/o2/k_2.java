package o2;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import binders.ViewBinder;

/** Helpers that the bindings and image loading reach under this minified name. */
public final class k_2 {
    private k_2() {
    }

    /** The view with the id under root, or null: the view bindings' child lookup. */
    public static View k(int id, View root) {
        return ViewBinder.findChild(id, root);
    }

    /** A read-only copy of the list. */
    public static List s(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
