package y4;

import android.view.View;

/** A view binding (the minified name of ViewBinding): b() is its root view. */
public interface a_2 {
    View b();
}
