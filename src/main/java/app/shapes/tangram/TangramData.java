package app.shapes.tangram;

import android.graphics.RectF;

import frames.GridInfo;

import java.util.ArrayList;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.geom.util.AffineTransformation;

import overlay.shape.GridPoint;
import overlay.shape.LineSegment;
import overlay.shape.OffsetFunction;
import overlay.shape.ShapeGeometry;
import overlay.shape.ShapeGroup;
import overlay.shape.ShapePolygon;

/**
 * A Shapes level on screen, in view pixels: the figure (its pieces at their own places), the pieces
 * placed on the grid (polygons, each at the cell of its piece's start, offsetCol and offsetRow) and the
 * tray under the grid (pool: one copy of every piece, hidden while that piece is on the grid or dragged).
 */
public final class TangramData {
    /** Share of the view's height that the grid may take; the tray takes the rest below it. */
    public static final float GRID_SHARE = 0.55f;

    public final ShapeGroup container;
    public final ArrayList<ShapePolygon> polygons = new ArrayList<>();
    public final ArrayList<ShapePolygon> pool = new ArrayList<>();
    /** The grid on screen; null until the view has laid the level out. */
    public GridInfo grid;
    /** The cell size of the tray's smaller copies. */
    public float trayCellSize;
    /** The bar between the grid and the tray. */
    public final RectF trayBar = new RectF();

    public TangramData(ShapeGroup container) {
        this.container = container;
    }

    public final ShapeGroup getContainerData() {
        return container;
    }

    /**
     * The polygon of a piece: its triangles joined, cellSize pixels a cell, centred on (centerX, centerY),
     * or, for a null centre, with its start on the grid's cell of its place in the figure.
     */
    public final Polygon calculateVertices(LineSegment segment, Double centerX, Double centerY, float cellSize) {
        GridPoint[] points = segment.points;
        Geometry[] triangles = new Geometry[points.length / 3];
        for (int t = 0; t < triangles.length; t++) {
            Coordinate[] ring = new Coordinate[4];
            for (int i = 0; i < 4; i++) {
                GridPoint point = points[t * 3 + i % 3];
                ring[i] = new Coordinate(point.colIndex * (double) cellSize, point.rowIndex * (double) cellSize);
            }
            triangles[t] = ShapeGeometry.factory.createPolygon(ring);
        }
        Geometry union = ShapeGeometry.factory.createGeometryCollection(triangles).union();
        Polygon polygon = union instanceof Polygon ? (Polygon) union : (Polygon) union.convexHull();
        double dx = (Double) new OffsetFunction(centerX, grid, segment, 0).invoke(polygon);
        double dy = (Double) new OffsetFunction(centerY, grid, segment, 1).invoke(polygon);
        return (Polygon) AffineTransformation.translationInstance(dx, dy).transform(polygon);
    }

    /**
     * calculateVertices with Kotlin's default-argument mask: bit 1 leaves centerX null, bit 2 centerY, and
     * the cell size is always the grid's.
     */
    public static Polygon calculateVertices(TangramData data, LineSegment segment, double centerX, double centerY, int mask) {
        return data.calculateVertices(segment, (mask & 2) != 0 ? null : centerX, (mask & 4) != 0 ? null : centerY,
                data.grid.cellSize);
    }

    /** The piece on the grid with its start at cell (col, row). */
    public final ShapePolygon placedAt(LineSegment segment, int col, int row) {
        Polygon atStart = calculateVertices(segment, null, null, grid.cellSize);
        double dx = (col - segment.start.colIndex) * (double) grid.cellSize;
        double dy = (row - segment.start.rowIndex) * (double) grid.cellSize;
        ShapePolygon placed = new ShapePolygon(segment, (Polygon) AffineTransformation.translationInstance(dx, dy).transform(atStart));
        placed.offsetCol = col;
        placed.offsetRow = row;
        return placed;
    }

    /** The figure to fill: every piece at its own place, joined. */
    public final Geometry figure() {
        Geometry[] pieces = new Geometry[container.members.size()];
        for (int i = 0; i < pieces.length; i++) {
            pieces[i] = calculateVertices((LineSegment) container.members.get(i), null, null, grid.cellSize);
        }
        return ShapeGeometry.factory.createGeometryCollection(pieces).union();
    }

    /**
     * Lays the grid out in the top of a view of the given size and the tray below it; pieces on the grid
     * keep their cells, and the tray keeps which copies show.
     */
    public final void layout(float width, float height) {
        int cols = container.width;
        int rows = container.height;
        float cellSize = Math.min(width * 0.9f / cols, height * GRID_SHARE / rows);
        float left = (width - cellSize * cols) / 2f;
        float top = height * 0.03f;
        grid = new GridInfo(cols, rows, cellSize, new RectF(left, top, left + cellSize * cols, top + cellSize * rows));
        for (int i = 0; i < polygons.size(); i++) {
            ShapePolygon placed = polygons.get(i);
            polygons.set(i, placedAt(placed.shape, placed.offsetCol, placed.offsetRow));
        }
        float trayTop = grid.bounds.bottom + height * 0.04f;
        trayBar.set(width * 0.1f, trayTop - height * 0.01f, width * 0.9f, trayTop - height * 0.005f);
        int count = container.members.size();
        int perRow = Math.max(1, Math.min(count, 4));
        int trayRows = (count + perRow - 1) / perRow;
        float slotWidth = width / perRow;
        float slotHeight = (height - trayTop) / trayRows;
        int largest = 1;
        for (Object member : container.members) {
            LineSegment segment = (LineSegment) member;
            largest = Math.max(largest, Math.max(Math.abs(segment.deltaCol), Math.abs(segment.deltaRow)));
        }
        trayCellSize = Math.min(cellSize, Math.min(slotWidth, slotHeight) * 0.8f / largest);
        ArrayList<ShapePolygon> tray = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            LineSegment segment = (LineSegment) container.members.get(i);
            double centerX = slotWidth * (i % perRow + 0.5);
            double centerY = trayTop + slotHeight * (i / perRow + 0.5);
            ShapePolygon copy = new ShapePolygon(segment, calculateVertices(segment, centerX, centerY, trayCellSize));
            copy.visible = pool.size() <= i || pool.get(i).visible;
            tray.add(copy);
        }
        pool.clear();
        pool.addAll(tray);
    }
}
