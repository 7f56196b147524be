/*
 * Pairs a LineSegment shape with its JTS Polygon, a visible flag and mutable grid offsets. equals
 * and hashCode use shape, polygon and visible, but not the offsets. Toggling visible therefore
 * changes the hash, so an instance should not be toggled while it sits in a hash-based collection.
 */
package overlay.shape;

import kotlin.jvm.internal.Intrinsics;

import org.locationtech.jts.geom.Polygon;

public final class ShapePolygon {
   public int offsetCol;
   public int offsetRow;
   public final LineSegment shape;
   public final Polygon polygon;
   public boolean visible;

   public ShapePolygon(LineSegment shape, Polygon polygon) {
      Intrinsics.checkNotNullParameter(shape, "shape");
      this.shape = shape;
      this.polygon = polygon;
      // New instances start visible; ShapeRenderer.drawPolygon skips any whose visible flag is
      // false.
      this.visible = true;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShapePolygon)) {
         return false;
      } else {
         ShapePolygon item = (ShapePolygon)other;
         if (!Intrinsics.areEqual(this.shape, item.shape)) {
            return false;
         } else {
            if (!Intrinsics.areEqual(this.polygon, item.polygon)) {
               return false;
            }

            return this.visible == item.visible;
         }
      }
   }

   public final int hashCode() {
      byte multiplier = 31;
      int shapeHash = this.shape.hashCode();
      int polygonHash = this.polygon.hashCode();
      boolean isVisible = this.visible;
      boolean visibleBit = isVisible;
      if (isVisible) {
         visibleBit = true;
      }

      // For example, shape hash 2, polygon hash 5 and visible true give (2*31+5)*31+1 = 2078.
      return (shapeHash * multiplier + polygonHash) * multiplier + (visibleBit ? 1 : 0);
   }

   public final String toString() {
      return "ShapePolygon(shape=" + this.shape + ", polygon=" + this.polygon + ", visible=" + this.visible + ")";
   }
}
