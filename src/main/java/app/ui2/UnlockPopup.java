/*
 * Full-screen, focusable popup that asks the player to pay a price to unlock something. The
 * constructor inflates the lazy binding, shows the message and the price, and attaches three
 * handlers. Close dismisses the popup. Confirm goes through UnlockConfirmListener, which charges
 * the price and then calls onDismiss. Get-more-coins goes through LevelStateUpdater. The popup is
 * displayed through showOn, which blurs the window behind it.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.bridge.CoroutineLauncher;
import app.shell.AttachStateListener;
import com.alnobex.games.common.ui.AnimationButtonView;
import databinding.UnlockPopupBinding;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

import java.util.Arrays;

public final class UnlockPopup extends BlurPopupWindow {
    public static final int DEFAULT_CODE = 0;
    /**
     * The confirm handler runs this only after a successful payment, and it may be null.
     */
    public final Function0 onDismiss;
    public final Lazy bindingLazy;

    public UnlockPopup(Context context, int price, String message, Function0 onDismiss) {
        super(context);
        this.onDismiss = onDismiss;
        bindingLazy = CoroutineLauncher.lazy(new ViewBindingFactory(2, context));
        setClippingEnabled(false);
        setFocusable(true);
        setTouchable(true);
        setContentView(getBinding().root);
        setWidth(-1);
        setHeight(-1);
        setBackgroundDrawable(new ColorDrawable(0));
        getBinding().btnClose.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 14));
        UnlockPopupBinding binding = getBinding();
        // A null message leaves the text empty instead of passing null to setText.
        if (message == null) {
            message = "";
        }
        binding.tvMessage.setText(message);
        TextView textView = getBinding().tvPrice;
        // The price is shown negated; for example, 30 becomes "-30".
        String format = String.format("-%d", Arrays.copyOf(new Object[]{Integer.valueOf(price)}, 1));
        textView.setText(format);
        getBinding().btnConfirm.setOnClickListener(new UnlockConfirmListener(price, this, context));
        getBinding().btnGetMoreCoins.setOnClickListener(new LevelStateUpdater(this, 1, context));
        AnimationButtonView animationButtonView = getBinding().animationButton;
        View moreCoinsButton = getBinding().btnGetMoreCoins;
        // The listener is tied to the more-coins button's attachment state and is given the
        // animation button.
        moreCoinsButton.addOnAttachStateChangeListener(new AttachStateListener(animationButtonView, 6));
    }

    @Override
    public final void applyBlur(Window window, Bitmap bitmap, boolean z) {
        BlurPopupWindow.showBlurred(this, window, bitmap, 0, 0, z, 60);
    }

    public final UnlockPopupBinding getBinding() {
        return (UnlockPopupBinding) bindingLazy.getValue();
    }
}
