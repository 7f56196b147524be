package board;

import android.graphics.RectF;

/** Fits a grid into a view. */
public final class GridSpecFactory {
    private GridSpecFactory() {
    }

    /**
     * Fits columns x rows cells into width x height, with cells no larger than maxCellSize and at
     * least padding on every side, and a gap of a tenth of a cell between them; the grid is centred.
     * The mask marks the trailing parameters left at their defaults, which this fitting fixes.
     */
    public static GridSpec create(float width, float height, int columns, int rows, float maxCellSize, float padding,
            int mask) {
        float pitch = Math.min(Math.min((width - 2 * padding) / columns, (height - 2 * padding) / rows), maxCellSize);
        float gap = pitch / 10.0f;
        float cellSize = pitch - gap;
        float gridWidth = columns * pitch - gap;
        float gridHeight = rows * pitch - gap;
        float left = (width - gridWidth) / 2.0f;
        float top = (height - gridHeight) / 2.0f;
        return new GridSpec(width, height, columns, rows, cellSize, gap, new RectF(left, top, left + gridWidth, top + gridHeight));
    }
}
