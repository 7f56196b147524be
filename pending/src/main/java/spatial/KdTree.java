/*
 * Stores points with attached data in a binary tree whose levels alternate between two split axes,
 * starting at the root with the axis on which the point's b coordinate is compared. insert either
 * reuses an existing node close enough to the new point, raising that node's b field by one, or
 * links a new leaf. When tolerance is positive, insert first runs queryRange with a
 * NearestNeighborSearch. queryRange walks the tree iteratively with a stack of StackEntry records
 * and hands each node that passes the box test to a NodeVisitor.
 */
package spatial;

import java.util.ArrayDeque;

import n.b0_2;

import xg.i_2;

public final class KdTree {
    public final double tolerance;
    public b0_2 root = null;

    public KdTree(double tolerance) {
        this.tolerance = tolerance;
    }

    public final b0_2 insert(xg.a_2 point, kh.a_2 data) {
        if (this.root == null) {
            b0_2 rootNode = new b0_2(point, data);
            this.root = rootNode;
            return rootNode;
        }
        double d = this.tolerance;
        if (d > 0.0d) {
            // Reuse an existing node lying within the tolerance of the point.
            NearestNeighborSearch nearestNeighborSearch = new NearestNeighborSearch();
            nearestNeighborSearch.nearest = null;
            nearestNeighborSearch.nearestDistance = 0.0d;
            nearestNeighborSearch.query = point;
            nearestNeighborSearch.radius = d;
            // The box is built from the point's b and c values and then given the tolerance. A
            // node the search keeps is returned instead of a new one, and the data argument is
            // dropped.
            i_2 searchBox = new i_2(0);
            double x = point.b;
            double y = point.c;
            searchBox.i(x, x, y, y);
            searchBox.d(d);
            queryRange(searchBox, nearestNeighborSearch);
            b0_2 match = nearestNeighborSearch.nearest;
            if (match != null) {
                match.b++;
                return match;
            }
        }
        // Walk down the tree, alternating the split axis at each level.
        b0_2 current = this.root;
        b0_2 parent = current;
        boolean goLeft = true;
        boolean splitOnX = true;
        while (current != null) {
            // This check also runs when the range search was skipped, so a node whose c result
            // against the point is at most the tolerance is reused rather than duplicated.
            if (point.c((xg.a_2) current.c) <= d) {
                current.b++;
                return current;
            }
            double split = current.i(splitOnX);
            // Strictly smaller values go to f and equal or larger ones to g_4; for example, with
            // split 5 on the first axis, a point with b = 5 goes to g_4.
            goLeft = splitOnX ? point.b < split : point.c < split;
            b0_2 next = (b0_2) (goLeft ? current.f : current.g_4);
            splitOnX ^= true;
            parent = current;
            current = next;
        }
        b0_2 inserted = new b0_2(point, data);
        if (goLeft) {
            parent.f = inserted;
        } else {
            parent.g_4 = inserted;
        }
        return inserted;
    }

    public final void queryRange(i_2 box, NodeVisitor nodeVisitor) {
        ArrayDeque<StackEntry> stack = new ArrayDeque<>();
        b0_2 current = this.root;
        boolean splitOnX = true;
        while (true) {
            if (current != null) {
                StackEntry entry = new StackEntry();
                entry.node = current;
                entry.axis = splitOnX;
                stack.push(entry);
                // The left child is searched only when the box's b value (first axis) or d value
                // (second axis) is below the split; insert never stores an equal value on the f
                // side, so the test can be strict.
                if ((splitOnX ? box.b : box.d) < current.i(splitOnX)) {
                    current = (b0_2) current.f;
                    if (current != null) {
                        splitOnX ^= true;
                    }
                    continue;
                }
            } else {
                if (stack.isEmpty()) {
                    return;
                }
                StackEntry entry = stack.pop();
                b0_2 node = entry.node;
                if (box.a((xg.a_2) node.c)) {
                    nodeVisitor.visit(node);
                }
                splitOnX = entry.axis;
                double max = splitOnX ? box.c : box.f;
                // The right child is searched when the split is at most the box's c or f value, so
                // an equal split still descends, matching where insert puts equal values.
                if (node.i(splitOnX) <= max) {
                    current = (b0_2) node.g_4;
                    if (current != null) {
                        splitOnX ^= true;
                    }
                    continue;
                }
            }
            // Reaching here means the chosen child is skipped, so the next pass pops the stack and
            // restores that entry's axis.
            current = null;
        }
    }
}
