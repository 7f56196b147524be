package overlay.shape;

/** A Shapes board as its piece filters read it: the piece that the player has selected, if any. */
public class ShapeBoard {
    public ShapePolygon selectedShape;
}
