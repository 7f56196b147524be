/*
 * Full-screen blurred popup that shows a name in its bound layout and holds an optional animator.
 * The constructor forces the lazy view binding and wires the close button. It also sets a
 * transparent background, which showBlurred later replaces.
 */
package app.ui2;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import app.bridge.CoroutineLauncher;
import base.BaseActivity;
import databinding.NamedPopupBinding;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class NamedPopup extends BlurPopupWindow {
    public static final int DEFAULT_CODE = 0;
    public ValueAnimator animator;
    public final Function0 onDismiss;
    public final Lazy bindingLazy;

    public NamedPopup(BaseActivity context, String name, Function0 onDismiss) {
        super(context);
        this.onDismiss = onDismiss;
        // The binding is created on the first getBinding call, which happens a few lines below
        // through setContentView.
        bindingLazy = CoroutineLauncher.lazy(new ViewBindingFactory(1, context));
        setClippingEnabled(false);
        setTouchable(true);
        setContentView(getBinding().root);
        // -1 is MATCH_PARENT, so the popup covers the whole window.
        setWidth(-1);
        setHeight(-1);
        setBackgroundDrawable(new ColorDrawable(0));
        getBinding().tvName.setText(name);
        com.bumptech.glide.d_2.C(getBinding().coinBackground);
        getBinding().btnClose.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 12));
    }

    @Override
    public final void applyBlur(Window window, Bitmap bitmap, boolean z) {
        // defaults 60 gives blur radius 100 and top-start gravity, and recycling follows z.
        BlurPopupWindow.showBlurred(this, window, bitmap, 0, 0, z, 60);
    }

    public final NamedPopupBinding getBinding() {
        return (NamedPopupBinding) bindingLazy.getValue();
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.animator = null;
    }
}
