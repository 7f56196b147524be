/*
 * Holds one rank row's views, handed in already found, so a list adapter can fill the icon, rank,
 * score and title and show root through b.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of one rank row (layout item_rank). */
public final class ItemRankBinding implements y4.a_2 {
    public final ConstraintLayout root;
    public final AppCompatImageView ivIcon;
    public final AppCompatTextView tvRank;
    public final AppCompatTextView tvScore;
    public final AppCompatTextView tvTitle;

    /**
     * No lookups happen here; each field is the exact view the caller passed, in the same order as
     * the parameters.
     */
    public ItemRankBinding(ConstraintLayout root, AppCompatImageView ivIcon, AppCompatTextView tvRank, AppCompatTextView tvScore, AppCompatTextView tvTitle) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvRank = tvRank;
        this.tvScore = tvScore;
        this.tvTitle = tvTitle;
    }

    @Override
    public View b() {
        return root;
    }
}
