/*
 * Stand-in for constraintlayout-compose's holder of a layout scope's reference factory (not served
 * here): c is the scope that makes the references.
 */
package fragment;

public final class ConstrainedLayoutReferences {
    public final Object c;

    public ConstrainedLayoutReferences(Object scope) {
        c = scope;
    }
}
