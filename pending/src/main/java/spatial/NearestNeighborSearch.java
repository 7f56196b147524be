/*
 * Keeps, across visit calls, the node whose query.c result is lowest among those at most radius. A
 * tie replaces the best node when the new node's point, compared through a() with the best node's
 * point, gives less than 1. KdTree.insert resets the fields, runs this through queryRange and then
 * reads nearest, which stays null if nothing qualifies.
 */
package spatial;

import n.b0_2;

import xg.a_2;

public final class NearestNeighborSearch implements NodeVisitor {
    public double nearestDistance;
    public b0_2 nearest;
    public double radius;
    public a_2 query;

    @Override
    public final void visit(b0_2 node) {
        a_2 point = (a_2) node.c;
        double distance = this.query.c(point);
        if (distance <= this.radius) {
            b0_2 best = this.nearest;
            if (best == null) {
                this.nearest = node;
                this.nearestDistance = distance;
                return;
            }
            double d = this.nearestDistance;
            if (distance < d) {
                this.nearest = node;
                this.nearestDistance = distance;
            } else if (distance == d && ((a_2) node.c).a((a_2) best.c) < 1) {
                // Equal distances are resolved by comparing the points themselves.
                this.nearest = node;
                this.nearestDistance = distance;
            }
        }
    }
}
