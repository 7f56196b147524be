/*
 * Stand-in for Play services' image manager's request (not rebuilt here): the image Uri and the
 * listener told of the result.
 */
package images;

import android.net.Uri;

import app.ui2.ScopeHolder;

public final class ImageLoadRequest {
    public final ScopeHolder listener;
    public final Uri uri;

    public ImageLoadRequest(ScopeHolder listener, Uri uri) {
        this.listener = listener;
        this.uri = uri;
    }
}
