package syberen.ui;

import android.graphics.Paint;

import if_.a_2;

import jf.j_2;

public final class PaintFactory extends j_2 implements a_2 {
    public static final PaintFactory INSTANCE = new PaintFactory(0);

    public PaintFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and -65536 is opaque red (0xFFFF0000). Every call
        // builds a new Paint.
        Paint paint = new Paint(1);
        paint.setColor(-65536);
        paint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }
}
