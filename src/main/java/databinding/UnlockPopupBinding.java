/*
 * Holds the views of the pack-unlock popup, handed in already found, so the popup can show the
 * price and message and wire its close, confirm and get-more-coins buttons. The class is not
 * final, and b keeps returning root in any subclass.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnobex.games.common.ui.AnimationButtonView;

import y4.a_2;

/** The views of layout_unlock_packet, the popup that sells a pack for coins. */
public class UnlockPopupBinding implements a_2 {
    public final FrameLayout root;
    public final AnimationButtonView animationButton;
    public final AppCompatImageView btnClose;
    public final AppCompatTextView btnConfirm;
    public final AppCompatTextView btnGetMoreCoins;
    public final FrameLayout clRoot;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvMessage;

    /**
     * Views are stored as given. root and clRoot are both FrameLayouts and are easy to swap, as
     * are the four text views.
     */
    public UnlockPopupBinding(FrameLayout root, AnimationButtonView animationButton, AppCompatImageView btnClose,
            AppCompatTextView btnConfirm, AppCompatTextView btnGetMoreCoins, FrameLayout clRoot,
            AppCompatTextView tvPrice, AppCompatTextView tvMessage) {
        this.root = root;
        this.animationButton = animationButton;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.btnGetMoreCoins = btnGetMoreCoins;
        this.clRoot = clRoot;
        this.tvPrice = tvPrice;
        this.tvMessage = tvMessage;
    }

    @Override
    public final View b() {
        return root;
    }
}
