/*
 * Immutable result of Board.computeLayout: the canvas size, padding on each side, the gap between
 * cells, the grid's pixel extent, the cell size, the top-left offset that centres the grid, and
 * that same area as a rectangle. getWidth and getHeight report the canvas, not the grid. equals
 * compares every float with Float.compare and hashCode mixes their bit patterns, so the two agree
 * on NaN and on signed zeros.
 */
package board;

import android.graphics.RectF;

import geometry.Size;

import kotlin.jvm.internal.Intrinsics;


public final class LayoutContext extends Size {
    public final float canvasWidth;
    public final float canvasHeight;
    public final float paddingLeft;
    public final float paddingRight;
    public final float paddingTop;
    public final float paddingBottom;
    /**
     * The pixel gap placed between neighbouring cells, after clamping.
     */
    public final float spacing;
    /**
     * Width and height are the grid's extent including gaps, not the canvas size.
     */
    public final float width;
    public final float height;
    /**
     * Side length in pixels of one square cell.
     */
    public final float gridSize;
    /**
     * Top-left corner of the grid in canvas coordinates, padding included.
     */
    public final float offsetX;
    public final float offsetY;
    /**
     * The rectangle from (offsetX, offsetY) spanning width by height.
     */
    public final RectF boardCanvasBounds;

    public LayoutContext(float canvasWidth, float canvasHeight, float paddingLeft, float paddingRight, float paddingTop,
            float paddingBottom, float spacing, float width, float height, float gridSize, float offsetX, float offsetY,
            RectF boardCanvasBounds) {
        // The base Size receives the canvas dimensions.
        super(canvasWidth, canvasHeight);
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.spacing = spacing;
        this.width = width;
        this.height = height;
        this.gridSize = gridSize;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.boardCanvasBounds = boardCanvasBounds;
    }

    @Override
    public final float getWidth() {
        return this.canvasWidth;
    }

    @Override
    public final float getHeight() {
        return this.canvasHeight;
    }

    @Override
    public final String toString() {
        return "LayoutContext(canvasWidth=" + this.canvasWidth + ", canvasHeight=" + this.canvasHeight + ", paddingLeft=" + this.paddingLeft + ", paddingRight=" + this.paddingRight + ", paddingTop=" + this.paddingTop + ", paddingBottom=" + this.paddingBottom + ", spacing=" + this.spacing + ", width=" + this.width + ", height=" + this.height + ", gridSize=" + this.gridSize + ", offsetX=" + this.offsetX + ", offsetY=" + this.offsetY + ", boardCanvasBounds=" + this.boardCanvasBounds + ")";
    }

    @Override
    public final int hashCode() {
        // Each float is folded in by its bit pattern and then multiplied by 31; the rectangle's
        // hash is added last without a multiplier.
        int hash = Float.floatToIntBits(this.canvasWidth) * 31;
        hash = (hash + Float.floatToIntBits(this.canvasHeight)) * 31;
        hash = (hash + Float.floatToIntBits(this.paddingLeft)) * 31;
        hash = (hash + Float.floatToIntBits(this.paddingRight)) * 31;
        hash = (hash + Float.floatToIntBits(this.paddingTop)) * 31;
        hash = (hash + Float.floatToIntBits(this.paddingBottom)) * 31;
        hash = (hash + Float.floatToIntBits(this.spacing)) * 31;
        hash = (hash + Float.floatToIntBits(this.width)) * 31;
        hash = (hash + Float.floatToIntBits(this.height)) * 31;
        hash = (hash + Float.floatToIntBits(this.gridSize)) * 31;
        hash = (hash + Float.floatToIntBits(this.offsetX)) * 31;
        hash = (hash + Float.floatToIntBits(this.offsetY)) * 31;
        return this.boardCanvasBounds.hashCode() + hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutContext)) {
            return false;
        }
        LayoutContext layoutContext = (LayoutContext) obj;
        // Equal only when all twelve floats match by Float.compare and the rectangles are equal.
        return Float.compare(this.canvasWidth, layoutContext.canvasWidth) == 0 && Float.compare(this.canvasHeight, layoutContext.canvasHeight) == 0 && Float.compare(this.paddingLeft, layoutContext.paddingLeft) == 0 && Float.compare(this.paddingRight, layoutContext.paddingRight) == 0 && Float.compare(this.paddingTop, layoutContext.paddingTop) == 0 && Float.compare(this.paddingBottom, layoutContext.paddingBottom) == 0 && Float.compare(this.spacing, layoutContext.spacing) == 0 && Float.compare(this.width, layoutContext.width) == 0 && Float.compare(this.height, layoutContext.height) == 0 && Float.compare(this.gridSize, layoutContext.gridSize) == 0 && Float.compare(this.offsetX, layoutContext.offsetX) == 0 && Float.compare(this.offsetY, layoutContext.offsetY) == 0 && Intrinsics.areEqual(this.boardCanvasBounds, layoutContext.boardCanvasBounds);
    }
}
