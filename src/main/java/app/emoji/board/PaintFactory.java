/*
 * INSTANCE is the only factory, since the constructor is private; each invoke builds a new Paint,
 * so one paint is shared only if the caller keeps it.
 */
package app.emoji.board;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

/** Makes the emoji board's one shared paint: anti-aliased, filling. */
public final class PaintFactory implements Function0<Paint> {
    public static final PaintFactory INSTANCE = new PaintFactory();

    private PaintFactory() {
    }

    @Override
    public final Paint invoke() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }
}
