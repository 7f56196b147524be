package app.shapes.tangram;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.geom.Polygon;

import board.TouchBoard;

import geometry.Size;

import overlay.shape.LineSegment;
import overlay.shape.ShapeGeometry;
import overlay.shape.ShapePolygon;

/**
 * The Shapes board: a piece is dragged from the tray (or from the grid) and dropped on the grid, where it
 * snaps to whole cells; it stays there when it lies inside the grid and overlaps no other piece, else it
 * goes back to the tray. Each piece that stays is a step; the level is solved when the pieces on the grid
 * cover the figure exactly.
 */
public final class ShapesBoard extends TouchBoard {
    public final TangramData data;
    /** The piece under the finger, drawn at the grid's size; null when nothing is dragged. */
    public ShapePolygon dragged;
    public int steps;

    public ShapesBoard(TangramData data) {
        this.data = data;
        this.touchEnabled = true;
    }

    @Override
    public final Size createLayout(float width, float height) {
        return new Size(width, height);
    }

    @Override
    public final void onLayout(Size layout) {
        data.layout(layout.width, layout.height);
    }

    @Override
    public final void onTouchDown(float x, float y) {
        Point touch = ShapeGeometry.factory.createPoint(new Coordinate(x, y));
        for (int i = data.polygons.size() - 1; i >= 0; i--) {
            if (data.polygons.get(i).polygon.contains(touch)) {
                startDrag(data.polygons.remove(i).shape, x, y);
                return;
            }
        }
        for (ShapePolygon copy : data.pool) {
            if (copy.visible && copy.polygon.contains(touch)) {
                copy.visible = false;
                startDrag(copy.shape, x, y);
                return;
            }
        }
    }

    private void startDrag(LineSegment segment, float x, float y) {
        dragged = new ShapePolygon(segment, data.calculateVertices(segment, (double) x, (double) y, data.grid.cellSize));
    }

    @Override
    public final void onTouchMove(float x, float y) {
        if (dragged != null) {
            startDrag(dragged.shape, x, y);
        }
    }

    @Override
    public final boolean onTouchUp(float x, float y) {
        ShapePolygon drop = dragged;
        if (drop == null) {
            return false;
        }
        dragged = null;
        LineSegment segment = drop.shape;
        // Where the piece's start would be, in whole cells, from where its drawn corner is now.
        Envelope atStart = data.calculateVertices(segment, null, null, data.grid.cellSize).getEnvelopeInternal();
        Envelope now = drop.polygon.getEnvelopeInternal();
        float cellSize = data.grid.cellSize;
        int col = segment.start.colIndex + Math.round((float) ((now.getMinX() - atStart.getMinX()) / cellSize));
        int row = segment.start.rowIndex + Math.round((float) ((now.getMinY() - atStart.getMinY()) / cellSize));
        ShapePolygon placed = data.placedAt(segment, col, row);
        if (!fits(placed.polygon)) {
            for (ShapePolygon copy : data.pool) {
                if (copy.shape == segment) {
                    copy.visible = true;
                }
            }
            return false;
        }
        data.polygons.add(placed);
        steps++;
        if (listener != null) {
            listener.onMoved();
            if (isSolved()) {
                listener.onFinished(true);
            }
        }
        return true;
    }

    /** Inside the grid (to a hair) and overlapping no piece already there. */
    private boolean fits(Polygon polygon) {
        Envelope piece = polygon.getEnvelopeInternal();
        Envelope grid = new Envelope(data.grid.bounds.left, data.grid.bounds.right, data.grid.bounds.top, data.grid.bounds.bottom);
        grid.expandBy(data.grid.cellSize * 0.01);
        if (!grid.contains(piece)) {
            return false;
        }
        double tolerance = data.grid.cellSize * data.grid.cellSize * 0.01;
        for (ShapePolygon other : data.polygons) {
            if (other.polygon.intersection(polygon).getArea() > tolerance) {
                return false;
            }
        }
        return true;
    }

    /** Every piece is on the grid and together they cover the figure, nothing more. */
    public final boolean isSolved() {
        if (data.grid == null || data.polygons.size() != data.container.members.size()) {
            return false;
        }
        Geometry[] placed = new Geometry[data.polygons.size()];
        for (int i = 0; i < placed.length; i++) {
            placed[i] = data.polygons.get(i).polygon;
        }
        Geometry covered = ShapeGeometry.factory.createGeometryCollection(placed).union();
        Geometry figure = data.figure();
        return covered.symDifference(figure).getArea() <= figure.getArea() * 1e-6;
    }

    @Override
    public final int getSteps() {
        return steps;
    }
}
