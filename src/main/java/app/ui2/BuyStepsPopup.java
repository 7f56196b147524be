/*
 * Full-screen popup that offers extra steps for a game type. It builds its view from a lazily
 * inflated hint-dialog binding, fills the description and cost from the GameType, and attaches
 * listeners to the close, confirm and buy-with-coin buttons. It is shown through applyBlur, which
 * draws it over a blurred background bitmap.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import java.util.Arrays;

import saiwen.game.syberen.R;

public final class BuyStepsPopup extends BlurPopupWindow {
    public static final int DEFAULT_FLAG = 0;
    public final kotlin.jvm.functions.Function0 onPrimaryClick;
    public final kotlin.jvm.functions.Function0 onSecondaryClick;
    /**
     * Lazy holder for the HintDialogBinding, which ViewBindingFactory kind 0 inflates with this
     * popup's context. binding() forces it, so the first call in the constructor does the
     * inflation.
     */
    public final kotlin.Lazy binding;

    public BuyStepsPopup(base.GameActivityBase context, game.GameType gameType, kotlin.jvm.functions.Function0 onPrimaryClick, kotlin.jvm.functions.Function0 onSecondaryClick) {
        super(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameType, "gameType");

        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;

        // 使用通用 ViewBindingFactory
        this.binding = app.bridge.CoroutineLauncher.lazy(new ViewBindingFactory(0, context));

        setClippingEnabled(false);
        setFocusable(true);
        setTouchable(true);

        setContentView(binding().root);
        // -1 is MATCH_PARENT for both sizes, and the transparent ColorDrawable stops the popup
        // window from painting a background of its own.
        setWidth(-1);
        setHeight(-1);
        setBackgroundDrawable(new ColorDrawable(0));

        binding().closeButton.setOnClickListener(new HintDialogClickListener(this, 0));

        // A game type without a steps value gets an empty description instead of a null formatted
        // into the text.
        if (gameType.steps == null) {
            binding().buyDescText.setText("");
        } else {
            binding().buyDescText.setText(context.getString(R.string.buy_steps_desc_format, gameType.steps));
        }

        TextView countText = binding().countText;
        // The cost is shown as a negative count, so cost 30 gives "-30". String.format uses the
        // default locale here.
        String format = String.format("-%d", Arrays.copyOf(new Object[]{Integer.valueOf(gameType.cost)}, 1));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        countText.setText(format);

        binding().confirmButton.setOnClickListener(new ClickDispatcher(gameType, this, context, 1));
        binding().buyWithCoinButton.setOnClickListener(new HintDialogClickListener(this, 1));
    }

    @Override
    public final void applyBlur(Window window, Bitmap backgroundBitmap, boolean wasCancelled) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backgroundBitmap, "backgroundBitmap");
        BlurPopupWindow.showBlurred(this, window, backgroundBitmap, 0, 17, wasCancelled, 52);
    }

    public final bindings.HintDialogBinding binding() {
        return (bindings.HintDialogBinding) this.binding.getValue();
    }
}
