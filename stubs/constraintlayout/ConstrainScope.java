/*
 * Stand-in for constraintlayout-compose's ConstrainScope (not served here): the receiver of a
 * constrainAs block. c is the parent; d, e, f and g are the start, top, end and bottom of the child
 * being constrained.
 */
package constraintlayout;

public class ConstrainScope {
    public final ConstrainedLayoutReference c;
    public final LayoutAnchor d;
    public final LayoutAnchor e;
    public final LayoutAnchor f;
    public final LayoutAnchor g;

    public ConstrainScope(ConstrainedLayoutReference child, ConstrainedLayoutReference parent) {
        c = parent;
        d = child.b;
        e = child.c;
        f = child.d;
        g = child.e;
    }
}
