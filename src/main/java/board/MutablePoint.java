package board;

/** A mutable x/y pair: a cell (column, row) or a touch position. */
public final class MutablePoint {
    public Number x;
    public Number y;

    public MutablePoint(Number x, Number y) {
        this.x = x;
        this.y = y;
    }
}
