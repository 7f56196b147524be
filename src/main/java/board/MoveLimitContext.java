/*
 * Mutable per-block record of where a dragged block is drawn and how far it may travel on each
 * side, in pixels. Board.applyMoves creates one with all limits at 0 and a copy of the block's
 * bounds, then MoveLimitEdge widens one limit; min limits grow negative and max limits grow
 * positive. equals and hashCode cover all five fields.
 */
package board;

import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;


public final class MoveLimitContext {
    /**
     * Must be non-null before hashCode is called, since its hash is taken first.
     */
    public RectF movingPosition;
    public float moveLimitMinX;
    public float moveLimitMinY;
    public float moveLimitMaxX;
    public float moveLimitMaxY;

    @Override
    public final int hashCode() {
        // The rectangle's hash is multiplied in first; the four limits follow by bit pattern, with
        // the last one added unmultiplied.
        int hash = this.movingPosition.hashCode() * 31;
        hash = (hash + Float.floatToIntBits(this.moveLimitMinX)) * 31;
        hash = (hash + Float.floatToIntBits(this.moveLimitMinY)) * 31;
        hash = (hash + Float.floatToIntBits(this.moveLimitMaxX)) * 31;
        return Float.floatToIntBits(this.moveLimitMaxY) + hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MoveLimitContext)) return false;
        MoveLimitContext moveLimitContext = (MoveLimitContext) obj;
        return Intrinsics.areEqual(this.movingPosition, moveLimitContext.movingPosition)
                && Float.compare(this.moveLimitMinX, moveLimitContext.moveLimitMinX) == 0
                && Float.compare(this.moveLimitMinY, moveLimitContext.moveLimitMinY) == 0
                && Float.compare(this.moveLimitMaxX, moveLimitContext.moveLimitMaxX) == 0
                && Float.compare(this.moveLimitMaxY, moveLimitContext.moveLimitMaxY) == 0;
    }

    @Override
    public final String toString() {
        return "MoveLimitContext(movingPosition=" + this.movingPosition + ", moveLimitMinX=" + this.moveLimitMinX + ", moveLimitMinY=" + this.moveLimitMinY + ", moveLimitMaxX=" + this.moveLimitMaxX + ", moveLimitMaxY=" + this.moveLimitMaxY + ")";
    }
}
