package views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view that renders its content frame after frame while it is not paused. Each frame is drawn by
 * drawFrame into an off-screen bitmap, which is then shown; the bitmap keeps the last frame, so a
 * screenshot can use it.
 */
public abstract class PausableView extends View {
    private boolean paused;
    private Bitmap bitmap;
    private Canvas bitmapCanvas;

    public PausableView(Context context) {
        super(context);
    }

    public PausableView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public abstract void drawFrame(Canvas canvas);

    public final boolean getPaused() {
        return paused;
    }

    /** Pausing stops the frames; resuming draws the next one. */
    public final void setPaused(boolean paused) {
        this.paused = paused;
        if (!paused) {
            postInvalidateOnAnimation();
        }
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    /** Draws a new frame now, paused or not. */
    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        if (bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
        }
        drawFrame(bitmapCanvas);
        canvas.drawBitmap(bitmap, 0f, 0f, null);
        if (!paused) {
            postInvalidateOnAnimation();
        }
    }
}
