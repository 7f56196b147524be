/*
 * Draws a shape frame onto an Android Canvas. It first draws grid lines, then fills, outlines and
 * an optional hover shape. Next comes the selected shape at about half opacity, and last a rounded
 * rectangle over the frame's bounds. One lazily created Paint and one Path are reused for every
 * draw. drawPolygon changes the paint's colour and alpha for one shape and restores them
 * afterwards. When the frame has no grid, nothing is drawn and false is returned.
 */
package overlay.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import render.Renderer;

import kotlin.Lazy;

import app.bridge.CoroutineLauncher;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Polygon;

import frames.Frame;
import frames.GridInfo;

public final class ShapeRenderer implements Renderer {
   /**
    * The Paint is created on the first getPaint call and the same object is returned after that.
    */
   public final Lazy paint = CoroutineLauncher.lazy(PaintFactory.instance);
   public final Path path = new Path();

   public final Paint getPaint() {
      return (Paint)this.paint.getValue();
   }

   public final boolean draw(Object target, Frame frame) {
      boolean drawn = false;
      Canvas canvas = (Canvas)target;
      ShapeFrame shapeFrame = (ShapeFrame)frame;
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      GridInfo grid;
      if ((grid = (GridInfo)shapeFrame.grid) != null) {
         // -1 is the ARGB int 0xFFFFFFFF, opaque white.
         this.getPaint().setColor(-1);
         float cellSize = grid.cellSize;
         RectF cells = grid.bounds;
         int cols = grid.cols;
         // The loop includes cols itself, so cols cells get cols+1 lines, e.g. cols 3 draws at
         // left, left+s, left+2s and left+3s; a negative count draws none.
         if (cols >= 0) {
            int column = 0;

            while (true) {
               float x = (float)column * cellSize + cells.left;
               canvas.drawLine(x, cells.top, x, cells.bottom, this.getPaint());
               if (column == cols) {
                  break;
               }

               ++column;
            }
         }

         // Rows follow the same inclusive rule: rows+1 horizontal lines from top downwards.
         int rows = grid.rows;
         if (rows >= 0) {
            int row = 0;

            while (true) {
               float y = (float)row * cellSize + cells.top;
               canvas.drawLine(cells.left, y, cells.right, y, this.getPaint());
               if (row == rows) {
                  break;
               }

               ++row;
            }
         }

         // Draw order sets stacking: outlines, hover and the selected shape paint over the fills.
         for (ShapePolygon fill : (ArrayList<ShapePolygon>)shapeFrame.fills) {
            this.drawPolygon(canvas, fill, 255);
         }

         for (ShapePolygon outline : (ArrayList<ShapePolygon>)shapeFrame.outlines) {
            this.drawPolygon(canvas, outline, 255);
         }

         // The hover shape is drawn only when highlighted is exactly FALSE; null and TRUE both
         // skip it.
         if (Intrinsics.areEqual(shapeFrame.highlighted, Boolean.FALSE)) {
            ShapePolygon hover = shapeFrame.hover;
            if (hover != null) {
               this.drawPolygon(canvas, hover, 255);
            }
         }

         ShapePolygon selected = shapeFrame.selected;
         if (selected != null) {
            // Alpha 127 of 255 draws the selected shape at roughly half opacity over what is
            // beneath.
            this.drawPolygon(canvas, selected, 127);
         }

         this.getPaint().setColor(-1);
         RectF bounds = shapeFrame.bounds;
         // A corner radius of half the height makes fully rounded ends.
         float radius = bounds.height() / 2.0F;
         canvas.drawRoundRect(bounds, radius, radius, this.getPaint());
         drawn = true;
      }

      return drawn;
   }

   public final void drawPolygon(Canvas canvas, ShapePolygon shapePolygon, int alpha) {
      if (shapePolygon.visible) {
         int previousColor = this.getPaint().getColor();
         // The shape's index picks a colour, so it must lie between 0 and 13 or the array access
         // throws.
         this.getPaint().setColor(PALETTE[shapePolygon.shape.index]);
         int previousAlpha = this.getPaint().getAlpha();
         this.getPaint().setAlpha(alpha);
         Polygon polygon = shapePolygon.polygon;
         Intrinsics.checkNotNullParameter(polygon, "<this>");
         Path outline = this.path;
         Intrinsics.checkNotNullParameter(outline, "path");
         // Reset clears the shared path so the previous polygon's segments are not drawn again.
         outline.reset();
         Coordinate[] coordinates = polygon.getCoordinates();
         int index = 0;

         // The first coordinate starts the path and each later one adds a straight segment; a JTS
         // ring repeats its first point at the end, which closes the outline.
         for (Coordinate point : coordinates) {
            int next = index + 1;
            if (index == 0) {
               outline.moveTo((float)point.x, (float)point.y);
            } else {
               outline.lineTo((float)point.x, (float)point.y);
            }

            index = next;
         }

         canvas.drawPath(outline, this.getPaint());
         // Restoring alpha and then colour leaves the shared paint as it was for later drawing.
         this.getPaint().setAlpha(previousAlpha);
         this.getPaint().setColor(previousColor);
      }
   }

   /**
    * Fourteen opaque colours, indexed by LineSegment.index in drawPolygon.
    */
   public static final Integer[] PALETTE = new Integer[]{Color.parseColor("#ff00e676"), Color.parseColor("#ffff1744"), Color.parseColor("#ffff9100"), Color.parseColor("#ffffc400"), Color.parseColor("#ff82b1ff"), Color.parseColor("#ffd500f9"), Color.parseColor("#ffffea00"), Color.parseColor("#ff00e5ff"), Color.parseColor("#ff3d5afe"), Color.parseColor("#ffaeea00"), Color.parseColor("#ffc51162"), Color.parseColor("#ff00c853"), Color.parseColor("#ff6200ea"), Color.parseColor("#ffff3d00")};
}
