/*
 * Stand-in for constraintlayout-compose (not served here): one side of a layout reference, linked by a
 * constraint to a side of another.
 */
package constraintlayout;

public final class LayoutAnchor {
    public static final int START = 0;
    public static final int TOP = 1;
    public static final int END = 2;
    public static final int BOTTOM = 3;

    public final ConstrainedLayoutReference owner;
    public final int side;
    /** The anchor that this one is linked to, if any. */
    public LayoutAnchor target;

    public LayoutAnchor(ConstrainedLayoutReference owner, int side) {
        this.owner = owner;
        this.side = side;
    }
}
