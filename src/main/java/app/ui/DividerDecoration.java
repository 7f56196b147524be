/*
 * Draws one-pixel separators between RecyclerView rows. getItemOffsets reserves a pixel above
 * every row except the one at adapter position 0. onDraw paints a line into that gap for each
 * attached child, using the same position test so lines and gaps line up.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Created once in the initializer and reused for every draw.
     */
    public final Paint dividerPaint;

    {
        this.dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(Color.parseColor("#D5D5D5"));
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        // getChildAdapterPosition gives -1 for a view no longer bound to an item, such as one
        // being removed; -1 is not 0, so that view still gets the gap.
        int position = parent.getChildAdapterPosition(view);
        if (position != 0) {
            outRect.top = 1;
        }
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        // Only attached children are visited, so rows off screen are never drawn.
        int childCount = parent.getChildCount();
        int i = 0;
        while (i < childCount) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != 0) {
                // The line runs from just above the child's left edge to its top right, inside the
                // pixel reserved by getItemOffsets.
                c.drawLine(
                        child.getLeft(),
                        child.getTop() - 1,
                        child.getRight(),
                        child.getTop(),
                        dividerPaint);
            }
            i++;
        }
    }
}
