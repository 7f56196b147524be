/*
 * One board state in Solver's search: combined bits, per-piece cells, and parent and child links
 * for rebuilding the path. transform derives from the bits a mask each cell is tested against, and
 * GOAL_MASK is the pattern a solved board must contain.
 */
package app.solver;

import app.util.HashUtils;

public final class SearchNode {
    public static final long[] MASKS;
    /**
     * Integer.MAX_VALUE until Solver puts the node on the solution path, where the goal gets 0 and
     * each ancestor one more.
     */
    public int depth;
    public long bits;
    public Position[] cells;
    public SearchNode parent;
    public SearchNode child;
    public static final long GOAL_MASK;

    // Computes the cells reachable in the given direction; the results are cached in MASKS.
    public final long transform(int direction) {
        // Direction 0 throws a NullPointerException; codes 1 to 16 select cases 0 to 15 and any
        // other code returns 0.
        if (direction == 0) {
            throw null;
        }
        long bits = this.bits;
        long[] masks = MASKS;
        switch (direction - 1) {
            case 0:
                return masks[0] = ((bits << 14 ^ bits) & 0x7fffffffffffc000L) >>> 14 | bits >>> 7;
            case 1:
                return masks[1] = bits << 7 | ((bits >>> 14 ^ bits) & 0x1ffffffffffffL) << 14;
            case 2:
                return masks[2] = bits >>> 1 & 0x3f7efdfbf7efdfbfL | ((bits << 2 ^ bits) & 0x7cf9f3e7cf9f3e7cL) >>> 2;
            case 3:
                return masks[3] = bits << 1 & 0x7efdfbf7efdfbf7eL | ((bits >>> 2 ^ bits) & 0x1f3e7cf9f3e7cf9fL) << 2;
            case 4:
                // Cases 4 to 15 return their mask ANDed with masks[case % 4], so the base case
                // must run on this board first; MASKS is static and shared by every node.
                return (masks[4] = (((bits << 14 & 0x7fffffffffffc000L) << 14 ^ bits) & 0x7fffffffffffc000L) >>> 28 | bits >>> 7)
                        & masks[0];
            case 5:
                {
                    long l = masks[5] = bits << 7 | (((bits >>> 14 & 0x1ffffffffffffL) >>> 14 ^ bits) & 0x1ffffffffffffL) << 28;
                    return masks[1] & l;
                }
            case 6:
                return (masks[6] = bits >>> 1 | (((bits << 2 & 0x7cf9f3e7cf9f3e7cL) << 2 ^ bits) & 0x7cf9f3e7cf9f3e7cL) >>> 4) & masks[2];
            case 7:
                return (masks[7] = bits << 1 | (((bits >>> 2 & 0x1f3e7cf9f3e7cf9fL) >>> 2 ^ bits) & 0x1f3e7cf9f3e7cf9fL) << 4) & masks[3];
            case 8:
                return (masks[8] = (((bits << 14 & 0x7fffffffffffc000L) << 2 ^ bits) & 0x7cf9f3e7cf9f3e7cL) >>> 16) & masks[0];
            case 9:
                {
                    long l = masks[9] = ((bits ^ (bits >>> 14 & 0x1ffffffffffffL) << 2) & 0x7cf9f3e7cf9f3e7cL) << 12;
                    return masks[1] & l;
                }
            case 10:
                return (masks[10] = (((bits << 2 & 0x7cf9f3e7cf9f3e7cL) << 14 ^ bits) & 0x7fffffffffffc000L) >>> 16) & masks[2];
            case 11:
                return (masks[11] = (((bits >>> 2 & 0x1f3e7cf9f3e7cf9fL) << 14 ^ bits) & 0x7fffffffffffc000L) >>> 12) & masks[3];
            case 12:
                return (masks[12] = (((bits << 14 & 0x7fffffffffffc000L) >>> 2 ^ bits) & 0x1f3e7cf9f3e7cf9fL) >>> 12) & masks[0];
            case 13:
                {
                    long l = masks[13] = ((bits ^ (bits >>> 14 & 0x1ffffffffffffL) >>> 2) & 0x1f3e7cf9f3e7cf9fL) << 16;
                    return masks[1] & l;
                }
            case 14:
                return (masks[14] = (((bits << 2 & 0x7cf9f3e7cf9f3e7cL) >>> 14 ^ bits) & 0x1ffffffffffffL) << 12) & masks[2];
            case 15:
                return (masks[15] = (((bits >>> 2 & 0x1f3e7cf9f3e7cf9fL) >>> 14 ^ bits) & 0x1ffffffffffffL) << 16) & masks[3];
            default:
                return 0L;
        }
    }

    static {
        // transform writes up to index 15, so this needs 16 entries.
        MASKS = new long[HashUtils.values(16).length];

        int k = HashUtils.ordinal(1);
        long m = k != 0 ? (k != 1 ? (k != 2 ? (k != 3 ? 0L : 1L) : 16513L) : 7L) : 115591L;
        // The mask is chosen as Piece does for kind ordinal + 1, then shifted so its highest set
        // bit is bit 18; mask 1 becomes 1 << 18.
        GOAL_MASK = m << (19 - Long.toBinaryString(m).length());
    }
}
