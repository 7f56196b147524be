/*
 * Checks where a tangram piece lands and how it is drawn on a 4x4 grid of 50-unit cells whose
 * drawing rect starts at (10, 20). pieceAt builds the piece's outline from its two triangles and
 * then asks OffsetFunction for the x and y shifts. The renderer test draws the piece at its home
 * place to check the fill colour and an uncovered pixel.
 */
package overlay.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import frames.GridInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.geom.util.AffineTransformation;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapePlacementTest {
    private static final GeometryFactory FACTORY = new GeometryFactory();
    /**
     * Four cells of 50 span 200 units, the width and height of the rect from (10, 20) to (210,
     * 220).
     */
    private final GridInfo grid = new GridInfo(4, 4, 50f, new RectF(10, 20, 210, 220));
    // A one-cell square piece made of two triangles, whose place in the figure is cell (1, 1).
    private final LineSegment piece = new LineSegment(3, new GridPoint(1, 1), new GridPoint(2, 2), new GridPoint[]{
            new GridPoint(0, 0), new GridPoint(1, 0), new GridPoint(0, 1),
            new GridPoint(1, 0), new GridPoint(1, 1), new GridPoint(0, 1)});

    /**
     * Builds the outline in cell units scaled by cellSize, which unions into one 50 by 50 square
     * at the origin, and shifts it by OffsetFunction's result. A null coordinate gives the home
     * place, cell (1, 1) offset by the grid corner, which is x 60 to 110. A given coordinate
     * instead centres the piece there.
     */
    private Polygon pieceAt(Double x, Double y) {
        Geometry[] triangles = new Geometry[2];
        for (int t = 0; t < 2; t++) {
            Coordinate[] ring = new Coordinate[4];
            for (int i = 0; i < 4; i++) {
                // t * 3 + i % 3 walks points 0, 1, 2, 0 for the first triangle and 3, 4, 5, 3 for
                // the second, closing each ring.
                GridPoint p = piece.points[t * 3 + i % 3];
                // colIndex gives x and rowIndex gives y.
                ring[i] = new Coordinate(p.colIndex * grid.cellSize, p.rowIndex * grid.cellSize);
            }
            triangles[t] = FACTORY.createPolygon(ring);
        }
        // The two triangles share their diagonal, so the union is a single polygon.
        Polygon polygon = (Polygon) FACTORY.createGeometryCollection(triangles).union();
        double dx = (Double) new OffsetFunction(x, grid, piece, 0).invoke(polygon);
        double dy = (Double) new OffsetFunction(y, grid, piece, 1).invoke(polygon);
        return (Polygon) AffineTransformation.translationInstance(dx, dy).transform(polygon);
    }

    @Test
    public void aPiecePlacedAtItsStartMatchesItsOutline() {
        // JTS Envelope takes x1, x2, y1, y2, so this is the square from (60, 70) to (110, 120).
        Geometry outline = FACTORY.toGeometry(new Envelope(60, 110, 70, 120));
        assertTrue(pieceAt(null, null).equalsTopo(outline));
        Polygon dragged = pieceAt(130.0, 40.0);
        assertFalse(dragged.equalsTopo(outline));
        assertEquals(new Coordinate(130, 40), dragged.getEnvelopeInternal().centre());
    }

    @Test
    public void theRendererFillsAPlacedPieceInItsColour() {
        ShapeFrame frame = new ShapeFrame();
        frame.grid = grid;
        // The piece's first argument, 3, is the palette index checked below.
        frame.fills.add(new ShapePolygon(piece, pieceAt(null, null)));
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        assertTrue(new ShapeRenderer().draw(new Canvas(bitmap), frame));
        // (85, 95) lies inside the home square, while (35, 45) is in cell (0, 0), which nothing
        // covers, so it stays 0.
        assertEquals((int) ShapeRenderer.PALETTE[3], bitmap.getPixel(85, 95));
        assertEquals(0, bitmap.getPixel(35, 45));
    }
}
