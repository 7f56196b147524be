/*
 * Adds nothing to PopupResultBinding; it lets the result popup's factory create the binding under
 * this name, and every field and b come from the parent.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import nl.dionsegijn.konfetti.KonfettiView;

/** The result popup's binding under the name its factory builds it by (see PopupResultBinding). */
public final class RacingPassBinding extends PopupResultBinding {
    public RacingPassBinding(ConstraintLayout root, AppCompatImageView closeButton, AppCompatTextView continueButton,
            AppCompatTextView shareButton, ConstraintLayout overlay, FrameLayout adsContainer, KonfettiView konfettiView,
            ProgressBar rankLoading, AppCompatTextView rankText, AppCompatTextView movesText, AppCompatTextView timeText,
            AppCompatTextView titleText) {
        // Each argument is passed on in the same order, so the two parameter lists must stay
        // aligned; reordering one without the other binds views to the wrong fields.
        super(root, closeButton, continueButton, shareButton, overlay, adsContainer, konfettiView, rankLoading,
                rankText, movesText, timeText, titleText);
    }
}
