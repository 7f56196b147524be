package board;

import android.graphics.RectF;

import geometry.Size;

/** A grid of columns x rows square cells with gaps between them, placed at bounds in a view. */
public final class GridSpec extends Size {
    public final int columns;
    public final int rows;
    public final float cellSize;
    public final float gap;
    public final RectF bounds;

    public GridSpec(float width, float height, int columns, int rows, float cellSize, float gap, RectF bounds) {
        super(width, height);
        this.columns = columns;
        this.rows = rows;
        this.cellSize = cellSize;
        this.gap = gap;
        this.bounds = bounds;
    }
}
