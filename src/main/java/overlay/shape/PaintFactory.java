/*
 * Makes a new anti-aliased fill Paint on each call; its shared instance is what ShapeRenderer
 * hands to its lazy paint.
 */
package overlay.shape;

import android.graphics.Paint;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PaintFactory extends Lambda implements Function0 {
   public static final PaintFactory instance = new PaintFactory(0);

   public PaintFactory(int arity) {
      super(arity);
   }

   public final Object invoke() {
      Paint paint;
      (paint = new Paint(1)).setAntiAlias(true);
      paint.setStyle(Paint.Style.FILL);
      return paint;
   }
}
