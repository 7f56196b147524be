/*
 * Stand-in for constraintlayout-compose's ConstrainedLayoutReference (not served here): a child of a
 * constraint layout, with its sides under their minified names b (start), c (top), d (end), e (bottom).
 */
package constraintlayout;

public final class ConstrainedLayoutReference {
    public final Object id;
    public final LayoutAnchor b = new LayoutAnchor(this, LayoutAnchor.START);
    public final LayoutAnchor c = new LayoutAnchor(this, LayoutAnchor.TOP);
    public final LayoutAnchor d = new LayoutAnchor(this, LayoutAnchor.END);
    public final LayoutAnchor e = new LayoutAnchor(this, LayoutAnchor.BOTTOM);

    public ConstrainedLayoutReference(Object id) {
        this.id = id;
    }
}
