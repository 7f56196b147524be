/*
 * Subclass of UnlockPopupBinding that adds nothing, so code using this name gets the same unlock
 * popup views. Its constructor forwards all eight views unchanged.
 */
package bindings;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnobex.games.common.ui.AnimationButtonView;

import databinding.UnlockPopupBinding;

/** The unlock popup's binding under the name its factory builds it by. */
public final class UnlockPacketBinding extends UnlockPopupBinding {
    public UnlockPacketBinding(FrameLayout root, AnimationButtonView animationButton, AppCompatImageView btnClose,
            AppCompatTextView btnConfirm, AppCompatTextView btnGetMoreCoins, FrameLayout clRoot,
            AppCompatTextView countText, AppCompatTextView descText) {
        // Passed through in the same order. Several views share a type, so a swapped pair would
        // still compile but bind the wrong view.
        super(root, animationButton, btnClose, btnConfirm, btnGetMoreCoins, clRoot, countText, descText);
    }
}
