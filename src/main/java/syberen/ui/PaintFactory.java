/*
 * Supplies a filled, anti-aliased Paint with bitmap filtering. The shared INSTANCE returns a new
 * Paint on every call, so a caller may change one without affecting the others.
 */
package syberen.ui;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PaintFactory extends Lambda implements Function0 {
    public static final PaintFactory INSTANCE = new PaintFactory(0);

    public PaintFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        Paint paint = new Paint(1);
        paint.setColor(-65536);
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }
}
