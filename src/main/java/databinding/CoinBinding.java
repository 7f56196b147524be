/*
 * Holds the coin counter's views, built from views the caller has already found; b returns the
 * root so the counter can be placed and shown.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of the coin counter (layout layout_coin). */
public final class CoinBinding implements y4.a_2 {
    public final ConstraintLayout root;
    public final AppCompatImageView ivIcon;
    public final AppCompatImageView ivIconPlus;
    public final AppCompatTextView tvCoin;

    public CoinBinding(ConstraintLayout root, AppCompatImageView ivIcon, AppCompatImageView ivIconPlus, AppCompatTextView tvCoin, int unused) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.ivIconPlus = ivIconPlus;
        this.tvCoin = tvCoin;
    }

    /**
     * b gives the same root object passed to the constructor.
     */
    @Override
    public View b() {
        return root;
    }
}
