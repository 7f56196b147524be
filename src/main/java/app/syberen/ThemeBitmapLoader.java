package app.syberen;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import saiwen.game.syberen.R;

/**
 * Loads the theme bitmap for a block size: 0 = 1x1, 1 = 1x2, 2 = 2x1, otherwise 2x2.
 */
public final class ThemeBitmapLoader extends Lambda implements Function0 {
    public final int kind;
    public final SyberenBoardView view;

    public ThemeBitmapLoader(SyberenBoardView view, int kind) {
        super(0);
        this.kind = kind;
        this.view = view;
    }

    /**
     * Decodes a new bitmap on every call. SyberenBoardView wraps each loader in a lazy value, so
     * this runs once per size per view.
     */
    public final Bitmap loadBitmap() {
        int kind = this.kind;
        View view = this.view;
        switch (kind) {
            case 0:
                return BitmapFactory.decodeResource(view.getResources(), R.mipmap.theme_0_klo_1);
            case 1:
                return BitmapFactory.decodeResource(view.getResources(), R.mipmap.theme_0_klo_2);
            case 2:
                return BitmapFactory.decodeResource(view.getResources(), R.mipmap.theme_0_klo_3);
            // Any kind outside 0 to 2 gets the 2x2 image.
            default:
                return BitmapFactory.decodeResource(view.getResources(), R.mipmap.theme_0_klo_0);
        }
    }

    @Override
    public final Object invoke() {
        // All branches do the same thing; the per-kind choice is made in loadBitmap.
        switch (kind) {
            case 0:
                return loadBitmap();
            case 1:
                return loadBitmap();
            case 2:
                return loadBitmap();
            default:
                return loadBitmap();
        }
    }
}
