/*
 * Holds the result popup's views, handed in already found, so the popup can fill the title, moves,
 * time and rank texts and wire its close, continue and share buttons. The class is not final
 * because RacingPassBinding extends it, and b stays final so each subclass returns the same root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import nl.dionsegijn.konfetti.KonfettiView;

import y4.a_2;

/** The views of layout_racing_pass, the result popup's content. */
public class PopupResultBinding implements a_2 {
    public final ConstraintLayout root;
    public final AppCompatImageView closeButton;
    public final AppCompatTextView continueButton;
    public final AppCompatTextView shareButton;
    public final ConstraintLayout overlay;
    public final FrameLayout adsContainer;
    public final KonfettiView konfettiView;
    public final ProgressBar rankLoading;
    public final AppCompatTextView rankText;
    public final AppCompatTextView movesText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView titleText;

    /**
     * Twelve views are stored as given, in parameter order; six of them are AppCompatTextView, so
     * swapped arguments still compile.
     */
    public PopupResultBinding(ConstraintLayout root, AppCompatImageView closeButton, AppCompatTextView continueButton,
            AppCompatTextView shareButton, ConstraintLayout overlay, FrameLayout adsContainer, KonfettiView konfettiView,
            ProgressBar rankLoading, AppCompatTextView rankText, AppCompatTextView movesText, AppCompatTextView timeText,
            AppCompatTextView titleText) {
        this.root = root;
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.shareButton = shareButton;
        this.overlay = overlay;
        this.adsContainer = adsContainer;
        this.konfettiView = konfettiView;
        this.rankLoading = rankLoading;
        this.rankText = rankText;
        this.movesText = movesText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Override
    public final View b() {
        return root;
    }
}
