/*
 * Function0 that builds a new filled, anti-aliased Paint with bitmap filtering on each call. Its
 * shared INSTANCE is the lazy initializer for the board view's paint.
 */
package app.syberen;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PaintFactory extends Lambda implements Function0 {
    public static final PaintFactory INSTANCE = new PaintFactory(0);

    @Override
    public final Object invoke() {
        Paint paint = new Paint(1);
        paint.setColor(-65536);
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    public PaintFactory(int arity) {
        super(arity);
    }
}
