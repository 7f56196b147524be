/*
 * Immutable column and row pair that compares by value.
 */
package overlay.shape;

public final class GridPoint {
   public final int colIndex;
   public final int rowIndex;

   public GridPoint(int colIndex, int rowIndex) {
      this.colIndex = colIndex;
      this.rowIndex = rowIndex;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GridPoint)) {
         return false;
      } else {
         GridPoint point = (GridPoint)other;
         if (this.colIndex != point.colIndex) {
            return false;
         } else if (this.rowIndex != point.rowIndex) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      // For example, (2, 3) hashes to 65, as does (0, 65); equals still tells them apart.
      return this.colIndex * 31 + this.rowIndex;
   }

   public final String toString() {
      StringBuilder builder;
      (builder = new StringBuilder("Point(colIndex=")).append(this.colIndex);
      builder.append(", rowIndex=");
      return builder.append(this.rowIndex).append(")").toString();
   }
}
