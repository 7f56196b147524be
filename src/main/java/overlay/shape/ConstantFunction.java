/*
 * A one-argument function that returns a fixed double, boxed as Double, whatever Polygon it
 * receives. The argument is cast to Polygon and null-checked before the value is returned. Every
 * variant path yields the same constant, so variant only chooses between identical branches. A
 * non-Polygon argument fails the cast with ClassCastException, and a null one fails the null
 * check.
 */
package overlay.shape;

import kotlin.jvm.internal.Intrinsics;

import org.locationtech.jts.geom.Polygon;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ConstantFunction extends Lambda implements Function1 {
   public final double value;
   public final int variant;

   public ConstantFunction(double value, int variant) {
      super(1);
      this.variant = variant;
      this.value = value;
   }

   public final Object invoke(Object argument) {
      double constant = this.value;
      switch (this.variant) {
         case 0:
            Polygon polygon = (Polygon)argument;
            Double result;
            switch (this.variant) {
               case 0:
                  Intrinsics.checkNotNullParameter(polygon, "it");
                  result = constant;
                  break;
               default:
                  Intrinsics.checkNotNullParameter(polygon, "it");
                  result = constant;
            }

            return result;
         default:
            Polygon other = (Polygon)argument;
            Double otherResult;
            switch (this.variant) {
               case 0:
                  Intrinsics.checkNotNullParameter(other, "it");
                  otherResult = constant;
                  break;
               default:
                  Intrinsics.checkNotNullParameter(other, "it");
                  otherResult = constant;
            }

            return otherResult;
      }
   }
}
