/*
 * Holds one row's views for the other games' list, passed in already found, so a list adapter can
 * set the icon, title and description and show root through b.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of one row of the other games' list (layout item_layout_recommandations). */
public final class ItemRecommendationBinding implements y4.a_2 {
    public final ConstraintLayout root;
    public final AppCompatImageView ivIcon;
    public final AppCompatTextView tvDesc;
    public final AppCompatTextView tvTitle;

    /**
     * Fields keep the caller's views as given; a null argument leaves that field null.
     */
    public ItemRecommendationBinding(ConstraintLayout root, AppCompatImageView ivIcon, AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    public View b() {
        return root;
    }
}
