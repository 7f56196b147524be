/*
 * Draws one bitmap stretched to the drawable's bounds with anti-aliasing and bitmap filtering, and
 * routes alpha and color filter changes into its single Paint.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapFilterDrawable extends Drawable {
    public final Bitmap bitmap;
    public final Paint paint;
    public final Rect srcRect;

    public BitmapFilterDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        paint = new Paint(1);
        // The source rectangle covers the whole bitmap and is fixed at construction, so the full
        // image is scaled into whatever bounds are set later.
        srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        paint.setFilterBitmap(true);
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Rect bounds = getBounds();
        Paint paint = this.paint;
        canvas.drawBitmap(bitmap, srcRect, bounds, paint);
    }

    // PixelFormat.TRANSLUCENT
    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final void setAlpha(int alpha) {
        // Alpha reaches drawing through the paint color's alpha channel, and the RGB part is set
        // to white.
        paint.setARGB(alpha, 255, 255, 255);
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }
}
