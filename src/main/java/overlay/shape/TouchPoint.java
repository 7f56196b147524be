/*
 * Immutable pair of touch coordinates that compares by value.
 */
package overlay.shape;

public final class TouchPoint {
   public final float touchX;
   public final float touchY;

   public TouchPoint(float touchX, float touchY) {
      this.touchX = touchX;
      this.touchY = touchY;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TouchPoint)) {
         return false;
      } else {
         TouchPoint point = (TouchPoint)other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
         // floatToIntBits in hashCode, so equal points always hash alike.
         if (Float.compare(this.touchX, point.touchX) != 0) {
            return false;
         } else if (Float.compare(this.touchY, point.touchY) != 0) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      return Float.floatToIntBits(this.touchX) * 31 + Float.floatToIntBits(this.touchY);
   }

   public final String toString() {
      return "TouchPoint(x=" + this.touchX + ", y=" + this.touchY + ")";
   }
}
