/*
 * Holds the product popup's root and its seven child views, all passed in already found. b()
 * returns the root to code that works through a_2.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import y4.a_2;

/** The views of layout_invite_purchase, the product popup's content. */
public final class PopupProductBinding implements a_2 {
    /**
     * Also the view b() returns, so this layout is what gets attached as the popup's content.
     */
    public final ConstraintLayout root;
    public final AppCompatTextView purchaseButton;
    public final AppCompatImageView closeButton;
    public final AppCompatTextView actionButton;
    public final AppCompatImageView productImage;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView titleText;

    /**
     * Stores the views as given. Four of them share AppCompatTextView, so a caller that swaps two
     * of them still compiles but sets the wrong text or listener.
     */
    public PopupProductBinding(ConstraintLayout root, AppCompatTextView purchaseButton, AppCompatImageView closeButton,
            AppCompatTextView actionButton, AppCompatImageView productImage, AppCompatTextView descriptionText,
            AppCompatTextView priceText, AppCompatTextView titleText) {
        this.root = root;
        this.purchaseButton = purchaseButton;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.productImage = productImage;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.titleText = titleText;
    }

    @Override
    public final View b() {
        return root;
    }
}
