/*
 * Stand-in for Play services' image manager's load of one request, which is not rebuilt here: the
 * images that Play Games serves (player avatars) cannot be had without it, so every load reports
 * "not loaded" to the request's listener.
 */
package com.google.android.gms.common.images;

import images.ImageLoadManager;
import images.ImageLoadRequest;

public final class a_2 implements Runnable {
    public final ImageLoadManager manager;
    public final ImageLoadRequest request;

    public a_2(ImageLoadManager manager, ImageLoadRequest request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void run() {
        request.listener.onImageLoaded(request.uri, null, false);
    }
}
