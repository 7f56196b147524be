/*
 * Stand-in for constraintlayout-compose's anchor linking under minified names (not served here): g links
 * a vertical anchor, h a horizontal one.
 */
package qb;

import constraintlayout.LayoutAnchor;
import support.AnchorLinks;

public final class a1_2 {
    private a1_2() {
    }

    public static void g(LayoutAnchor anchor, LayoutAnchor target) {
        AnchorLinks.linkTo(anchor, target);
    }

    public static void h(LayoutAnchor anchor, LayoutAnchor target) {
        AnchorLinks.linkTo(anchor, target);
    }
}
