package attrs;

import saiwen.game.syberen.R;

/** The app's styleable attribute sets under their minified names (R.styleable). */
public final class StyleableAttrs {
    /** [0] the margin between stars (dimension), [1] the number of stars. */
    public static final int[] ratingView = R.styleable.RatingView;
    /** [0] the block's background, [1] its icon. */
    public static final int[] unblockMeBlockView = R.styleable.UnblockMeBlockView;

    private StyleableAttrs() {
    }
}
