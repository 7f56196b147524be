package frames;

import android.graphics.RectF;

/** A board's grid on screen: cols x rows cells of cellSize, placed at bounds. */
public final class GridInfo {
    public final int cols;
    public final int rows;
    public final float cellSize;
    public final RectF bounds;

    public GridInfo(int cols, int rows, float cellSize, RectF bounds) {
        this.cols = cols;
        this.rows = rows;
        this.cellSize = cellSize;
        this.bounds = bounds;
    }
}
