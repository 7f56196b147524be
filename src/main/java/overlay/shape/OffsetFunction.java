/*
 * A one-argument function over Polygons that gives a Double offset along x when axis is 0, and
 * along y otherwise. With a target value, it returns the distance from the polygon's envelope
 * centre to that value. Without one, it returns the pixel position of the layout's start grid
 * cell, from the GridInfo cell size and bounds. invoke sends both axis cases to computeOffset,
 * which branches on axis itself.
 */
package overlay.shape;

import org.locationtech.jts.geom.Polygon;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import frames.GridInfo;

public final class OffsetFunction extends Lambda implements Function1 {
   public final int axis;
   public final GridInfo data;
   public final Double value;
   public final LineSegment shapeLayout;

   public OffsetFunction(Double value, GridInfo data, LineSegment shapeLayout, int axis) {
      super(1);
      this.axis = axis;
      this.value = value;
      this.data = data;
      this.shapeLayout = shapeLayout;
   }

   public final Object invoke(Object argument) {
      switch (this.axis) {
         case 0:
            return this.computeOffset((Polygon)argument);
         default:
            return this.computeOffset((Polygon)argument);
      }
   }

   // Axis 0 works on x, any other axis on y; without a value the shape's grid start position is used.
   public final Double computeOffset(Polygon polygon) {
      int axis = this.axis;
      LineSegment layout = this.shapeLayout;
      GridInfo grid = this.data;
      Number offset = this.value;
      switch (axis) {
         case 0: {
            double result;
            if (offset != null) {
               // For example, value 100 with an envelope centre x of 40 gives 60, the shift that
               // puts the centre on the value.
               result = offset.doubleValue() - polygon.getEnvelopeInternal().centre().x;
            } else {
               float left = grid.bounds.left;
               // The polygon is not used here; e.g. colIndex 3, cellSize 20 and left 10 give 70.
               result = layout.start.colIndex * grid.cellSize + left;
            }

            return result;
         }
         default: {
            double result;
            if (offset != null) {
               result = offset.doubleValue() - polygon.getEnvelopeInternal().centre().y;
            } else {
               float top = grid.bounds.top;
               result = layout.start.rowIndex * grid.cellSize + top;
            }

            return result;
         }
      }
   }
}
