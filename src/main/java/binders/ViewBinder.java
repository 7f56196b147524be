package binders;

import android.view.View;
import android.view.ViewGroup;

/** View lookups of the view bindings. */
public final class ViewBinder {
    private ViewBinder() {
    }

    /** The view with the id among root's descendants, root itself left out; null when none has it. */
    public static View findChild(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
