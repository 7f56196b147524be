package app.ui2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Spaces the rank rows as the other lists are spaced: 10 dp above each row but the first. */
public final class RankItemDecoration extends RecyclerView.ItemDecoration {
    private final ListSpacingDecoration spacing = new ListSpacingDecoration(0);

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        spacing.getItemOffsets(rect, view, parent, state);
    }
}
