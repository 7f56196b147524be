/*
 * Pairs a node with the axis it splits on, so queryRange can restore the axis after popping.
 */
package spatial;

import n.b0_2;

public final class StackEntry {
    public boolean axis;
    public b0_2 node;
}
