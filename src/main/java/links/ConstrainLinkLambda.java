/*
 * Applies a constraint block to a child's ConstrainScope when invoked with it, linking that
 * child's anchors to anchors of the two held references and of the scope's c.
 */
package links;

import constraintlayout.ConstrainScope;
import constraintlayout.ConstrainedLayoutReference;

import support.AnchorLinks;

/**
 * Constraint blocks between two references; kind 22 puts a child between them, below the first and
 * above the second, centred across the parent.
 */
public final class ConstrainLinkLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ConstrainedLayoutReference above;
    public final int kind;
    public final ConstrainedLayoutReference below;

    public ConstrainLinkLambda(ConstrainedLayoutReference above, int kind, ConstrainedLayoutReference below) {
        super(1);
        this.above = above;
        this.kind = kind;
        this.below = below;
    }

    @Override
    public final Object invoke(Object value) {
        // Only kind 22 is handled; any other kind throws instead of returning Unit.
        if (kind != 22) {
            throw new IllegalArgumentException("no constraint block of kind " + kind);
        }
        // The cast throws ClassCastException when the argument is not a ConstrainScope.
        ConstrainScope scope = (ConstrainScope) value;
        AnchorLinks.linkTo(scope.e, above.e);
        AnchorLinks.linkTo(scope.g, below.c);
        AnchorLinks.linkTo(scope.d, scope.c.b);
        AnchorLinks.linkTo(scope.f, scope.c.d);
        return kotlin.Unit.INSTANCE;
    }
}
