/*
 * Called by KdTree.queryRange once for each node whose point passes the box's a test.
 */
package spatial;

import n.b0_2;

public interface NodeVisitor {
    void visit(b0_2 node);
}
