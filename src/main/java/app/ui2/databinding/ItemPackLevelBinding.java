/*
 * Subclass of bindings.ItemPackLevelBinding that adds nothing. Code that refers to this package's
 * name gets the same row views and the same root from b().
 */
package app.ui2.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnobex.games.common.ui.RatingView;

/** The level row binding under the name the level adapter builds it by. */
public final class ItemPackLevelBinding extends bindings.ItemPackLevelBinding {
    public ItemPackLevelBinding(ConstraintLayout rootContainer, AppCompatImageView ivArrowRight, AppCompatImageView ivImage,
            RatingView ivStar, LinearLayoutCompat llSteps, LinearLayoutCompat llTime, AppCompatTextView tvStep,
            AppCompatTextView tvTargetSteps, AppCompatTextView tvTime, AppCompatTextView tvTitle) {
        // Arguments pass through in the same order. Several share a type, so swapping two of them
        // would still compile but bind the wrong view.
        super(rootContainer, ivArrowRight, ivImage, ivStar, llSteps, llTime, tvStep, tvTargetSteps, tvTime, tvTitle);
    }
}
