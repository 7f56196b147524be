/*
 * Shows a full-window popup over a blurred snapshot of an activity window. showOn captures the
 * window's decor view as a bitmap and passes it to the subclass's applyBlur, which calls
 * showBlurred. showBlurred blurs the bitmap, installs the result as the popup background and shows
 * the popup. The blurred bitmap is kept in background so it can be recycled on the next show or on
 * dismiss.
 */
package app.ui2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import app.bridge.CoroutineLauncher;

import com.enrique.stackblur.StackBlurManager;

public abstract class BlurPopupWindow extends PopupWindow {
    /**
     * Blurred bitmap now used as the background; null when none is installed.
     */
    public Bitmap background;
    public final Context context;

    public BlurPopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    // Bits 4, 8 and 0x40 of defaults select the default radius, gravity and recycling.
    public static void showBlurred(
        BlurPopupWindow popup,
        Window window,
        Bitmap backgroundBitmap,
        int blurRadius,
        int gravity,
        boolean recycleBackground,
        int defaults
    ) {
        if ((defaults & 4) != 0) {
            blurRadius = 100;
        }
        if ((defaults & 8) != 0) {
            gravity = Gravity.TOP | Gravity.START;
        }
        // Example: defaults 60 sets bits 4 and 8 but not 0x40, which gives radius 100, top-start
        // gravity, and recycling that follows recycleBackground.
        boolean recycle = (defaults & 0x40) != 0 ? true : recycleBackground;
        StackBlurManager blurManager = new StackBlurManager(backgroundBitmap);
        blurManager.process(blurRadius);
        Bitmap blurredBitmap = blurManager.returnBlurredImage();
        Resources resources = popup.context.getResources();
        BitmapDrawable blurredDrawable = new BitmapDrawable(resources, blurredBitmap);
        // The source bitmap is recycled only after the blurred image has been taken from it.
        if (recycle) {
            backgroundBitmap.recycle();
        }
        blurredDrawable.setBounds(
            0,
            0,
            blurredDrawable.getIntrinsicWidth(),
            blurredDrawable.getIntrinsicHeight()
        );
        // Any earlier blurred bitmap is freed before the new one replaces it, so repeated shows do
        // not keep the old one alive.
        Bitmap previous = popup.background;
        if (previous != null) {
            previous.recycle();
        }
        popup.background = null;
        popup.setBackgroundDrawable(blurredDrawable);
        popup.background = blurredBitmap;
        popup.showAtLocation(window.getDecorView(), gravity, 0, 0);
    }

    public abstract void applyBlur(
        Window window,
        Bitmap backgroundBitmap,
        boolean recycleBackground
    );

    public final void showOn(Window window) {
        View decorView = window.getDecorView();
        applyBlur(window, CoroutineLauncher.captureView(decorView), true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        Bitmap current = background;
        if (current != null) {
            current.recycle();
        }
        // Set to null so that a second dismiss does not recycle the same bitmap again.
        background = null;
    }
}
