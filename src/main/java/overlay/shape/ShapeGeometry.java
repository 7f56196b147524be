package overlay.shape;

import org.locationtech.jts.geom.GeometryFactory;

/** The one JTS geometry factory that builds the Shapes pieces and outlines. */
public final class ShapeGeometry {
    public static final GeometryFactory factory = new GeometryFactory();

    private ShapeGeometry() {
    }
}
