/*
 * Stand-in for constraintlayout-compose's ConstrainScope under another minified name (not served here).
 */
package j2;

import constraintlayout.ConstrainScope;
import constraintlayout.ConstrainedLayoutReference;

public final class f_2 extends ConstrainScope {
    public f_2(ConstrainedLayoutReference child, ConstrainedLayoutReference parent) {
        super(child, parent);
    }
}
