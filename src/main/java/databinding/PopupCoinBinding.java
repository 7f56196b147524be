/*
 * Holds the views of the level-complete coin popup, handed in already found. With them the popup
 * can set its texts, start the confetti and coin animations and wire its buttons without further
 * lookups. b returns root, the view the popup shows.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnobex.games.common.ui.AnimationButtonView;
import com.alnobex.games.common.ui.CoinAnimationView;
import com.alnobex.games.common.ui.CoinView;

import nl.dionsegijn.konfetti.KonfettiView;

import y4.a_2;

/** The views of layout_pass_popup, the level-complete coin popup's content. */
public final class PopupCoinBinding implements a_2 {
    public final ConstraintLayout root;
    public final ConstraintLayout overlay;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView passedImage;
    public final AppCompatImageView ivCoin;
    public final AppCompatTextView coinsText;
    public final AppCompatTextView multiplierText;
    public final AppCompatTextView btnContinueWithAd;
    public final AnimationButtonView animationButton;
    public final AppCompatTextView badgeView;
    public final AppCompatTextView btnNoThanks;
    public final FrameLayout adsContainer;
    public final KonfettiView konfettiView;
    public final CoinView coinCounter;
    public final CoinAnimationView coinAnimationView;

    /**
     * Fifteen views are taken in a fixed order and stored as given. A caller that swaps two of the
     * five text views or two of the three image views still compiles but binds the wrong view.
     */
    public PopupCoinBinding(ConstraintLayout root, ConstraintLayout overlay, AppCompatImageView closeButton,
            AppCompatImageView passedImage, AppCompatImageView ivCoin, AppCompatTextView coinsText,
            AppCompatTextView multiplierText, AppCompatTextView btnContinueWithAd, AnimationButtonView animationButton,
            AppCompatTextView badgeView, AppCompatTextView btnNoThanks, FrameLayout adsContainer,
            KonfettiView konfettiView, CoinView coinCounter, CoinAnimationView coinAnimationView) {
        this.root = root;
        this.overlay = overlay;
        this.closeButton = closeButton;
        this.passedImage = passedImage;
        this.ivCoin = ivCoin;
        this.coinsText = coinsText;
        this.multiplierText = multiplierText;
        this.btnContinueWithAd = btnContinueWithAd;
        this.animationButton = animationButton;
        this.badgeView = badgeView;
        this.btnNoThanks = btnNoThanks;
        this.adsContainer = adsContainer;
        this.konfettiView = konfettiView;
        this.coinCounter = coinCounter;
        this.coinAnimationView = coinAnimationView;
    }

    @Override
    public final View b() {
        return root;
    }
}
