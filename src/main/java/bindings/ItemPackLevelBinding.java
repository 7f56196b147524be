/*
 * Holds the views of one level row. The class is not final, so the databinding package's subclass
 * shares these fields. b() returns rootContainer, and because b() is final no subclass can return
 * another root.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnobex.games.common.ui.RatingView;

import y4.a_2;

/** The views of item_layout_pack_level, one level row of a pack. */
public class ItemPackLevelBinding implements a_2 {
    /**
     * The row's root, returned by b(), so it is the view an adapter attaches and recycles.
     */
    public final ConstraintLayout rootContainer;
    public final AppCompatImageView ivArrowRight;
    public final AppCompatImageView ivImage;
    /**
     * A RatingView rather than a plain image, so the row's stars come from that view's own
     * settings.
     */
    public final RatingView ivStar;
    public final LinearLayoutCompat llSteps;
    public final LinearLayoutCompat llTime;
    public final AppCompatTextView tvStep;
    public final AppCompatTextView tvTargetSteps;
    public final AppCompatTextView tvTime;
    public final AppCompatTextView tvTitle;

    /**
     * Each field is assigned straight from the matching argument. The subclass forwards its
     * arguments in this order, so adding or reordering a parameter means changing both
     * constructors together.
     */
    public ItemPackLevelBinding(ConstraintLayout rootContainer, AppCompatImageView ivArrowRight, AppCompatImageView ivImage,
            RatingView ivStar, LinearLayoutCompat llSteps, LinearLayoutCompat llTime, AppCompatTextView tvStep,
            AppCompatTextView tvTargetSteps, AppCompatTextView tvTime, AppCompatTextView tvTitle) {
        this.rootContainer = rootContainer;
        this.ivArrowRight = ivArrowRight;
        this.ivImage = ivImage;
        this.ivStar = ivStar;
        this.llSteps = llSteps;
        this.llTime = llTime;
        this.tvStep = tvStep;
        this.tvTargetSteps = tvTargetSteps;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View b() {
        return rootContainer;
    }
}
