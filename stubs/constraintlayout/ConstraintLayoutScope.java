/*
 * Stand-in for constraintlayout-compose's ConstraintLayoutScope (not served here): makes a layout's
 * child references (a holds the ones made this pass, c counts them, b is the reference factory) and
 * constrains children. This minimal layout stacks its children from the top in the order they are
 * emitted and places each across the width as its start and end constraints say: at the start, at the
 * end, or centred when linked to both sides of the parent.
 */
package constraintlayout;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;

import java.util.ArrayList;

import fragment.ConstrainedLayoutReferences;

import kotlin.jvm.functions.Function1;

import modifier.Modifier;
import modifier.WrappedModifier;

public final class ConstraintLayoutScope {
    /** The layout itself, whose sides children link to. */
    public static final ConstrainedLayoutReference PARENT = new ConstrainedLayoutReference("parent");

    public final ArrayList<ConstrainedLayoutReference> a = new ArrayList<>();
    public ConstrainedLayoutReferences b;
    public int c;

    public ConstrainedLayoutReference createRef() {
        ConstrainedLayoutReference ref = new ConstrainedLayoutReference(c++);
        a.add(ref);
        return ref;
    }

    /** The modifier of the child ref, constrained by block. */
    public static Modifier constrainAs(androidx.compose.ui.Modifier modifier, ConstrainedLayoutReference ref, Function1 block) {
        block.invoke(new j2.f_2(ref, PARENT));
        boolean start = linkedToParent(ref.b, LayoutAnchor.START);
        boolean end = linkedToParent(ref.d, LayoutAnchor.END);
        Alignment.Horizontal alignment = start && end ? Alignment.Companion.getCenterHorizontally()
                : end ? Alignment.Companion.getEnd() : Alignment.Companion.getStart();
        return WrappedModifier.of(ColumnScopeInstance.INSTANCE.align(modifier, alignment));
    }

    private static boolean linkedToParent(LayoutAnchor anchor, int side) {
        return anchor.target != null && anchor.target.owner == PARENT && anchor.target.side == side;
    }
}
