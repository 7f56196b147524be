/*
 * RecyclerView decoration that puts a 10 dp gap above every item except the first, so rows are
 * spaced without padding the top of the list. Both kinds produce the same offsets.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ListSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int kind;

    public ListSpacingDecoration(int i) {
        this.kind = i;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rect, "outRect");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
                // getChildAdapterPosition returns -1 (RecyclerView.NO_POSITION) for a view whose
                // adapter position is unknown, such as one being removed, so that view gets the
                // gap too. Only position 0 stays flush.
                if (recyclerView.getChildAdapterPosition(view) != 0) {
                    // The dp value is converted to pixels on every call, so the gap follows the
                    // display density.
                    rect.top = utils.TimeFormatter.dpToPx(10.0f);
                    return;
                }
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rect, "outRect");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
                if (recyclerView.getChildAdapterPosition(view) != 0) {
                    rect.top = utils.TimeFormatter.dpToPx(10.0f);
                    return;
                }
                return;
        }
    }
}
