package overlay.shape;

import core.Intrinsics;

import geometry.Polygon;

import functions.ConsentCallback;

import lambdas.LambdaBase0;

/**
 * Returns the same value for any polygon. Variant only selects branches that behave identically.
 */
public final class ConstantFunction extends LambdaBase0 implements ConsentCallback {
   public final double value;
   public final int variant;

   public ConstantFunction(double value, int variant) {
      super(1);
      this.variant = variant;
      this.value = value;
   }

   /**
    * Every path returns the constant boxed as a Double, whatever the variant.
    */
   public final Object invoke(Object argument) {
      double constant = this.value;
      switch (this.variant) {
         case 0:
            Polygon polygon = (Polygon)argument;
            Double result;
            switch (this.variant) {
               case 0:
                  // A null argument throws here before the constant is returned.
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
