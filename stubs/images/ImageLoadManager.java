/*
 * Stand-in for Play services' image manager (ImageManager), which loads images that Play Games
 * serves and is not rebuilt here; see com.google.android.gms.common.images.a_2.
 */
package images;

import android.content.Context;

public final class ImageLoadManager {
    public static ImageLoadManager instance;

    public final Context context;

    public ImageLoadManager(Context context) {
        this.context = context.getApplicationContext();
    }
}
