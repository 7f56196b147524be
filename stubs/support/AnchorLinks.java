/*
 * Stand-in for constraintlayout-compose's anchor linking (not served here).
 */
package support;

import constraintlayout.LayoutAnchor;

public final class AnchorLinks {
    private AnchorLinks() {
    }

    /** Constrains anchor to target: anchor.linkTo(target). */
    public static void linkTo(LayoutAnchor anchor, LayoutAnchor target) {
        anchor.target = target;
    }
}
