/*
 * Holds a numbered shape between two grid points plus its point array, and works out the column
 * and row difference from start to end when built.
 */
package overlay.shape;

public final class LineSegment {
   public final int index;
   public final int deltaCol;
   public final int deltaRow;
   public final GridPoint start;
   public final GridPoint end;
   public final GridPoint[] points;

   public LineSegment(int index, GridPoint start, GridPoint end, GridPoint[] points) {
      this.index = index;
      this.start = start;
      this.end = end;
      this.points = points;
      // For example, start (1, 2) and end (4, 0) give deltaCol 3 and deltaRow -2; start and end
      // must be non-null.
      this.deltaCol = end.colIndex - start.colIndex;
      this.deltaRow = end.rowIndex - start.rowIndex;
   }
}
