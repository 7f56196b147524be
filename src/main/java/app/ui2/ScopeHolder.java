package app.ui2;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import coroutines.CoroutineScopeHolder;

/**
 * Wraps one coroutine scope holder, set once at construction.
 */
public final class ScopeHolder {
    public final CoroutineScopeHolder scope;

    public ScopeHolder(CoroutineScopeHolder coroutineScopeHolder) {
        super();
        this.scope = coroutineScopeHolder;
    }

    /** Told by the image manager whether the image at uri loaded; hands the result to the holder. */
    public final void onImageLoaded(Uri uri, Drawable drawable, boolean loaded) {
        this.scope.onLoaded(uri, drawable, loaded);
    }
}
