/*
 * Full-screen popup offering one product for purchase. The constructor fills the image, title and
 * description from the product's ordinal, shows the price from the market detail, and wires the
 * close, purchase and action buttons. The purchase button hands the activity, this popup and the
 * detail to ClickDispatcher. applyBlur draws the popup over a blurred background bitmap.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import saiwen.game.syberen.R;

import base.BaseActivity;
import kotlin.Lazy;
import bindings.PopupProductBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import market.MarketDetail;
import billing.ProductSku;
import app.bridge.CoroutineLauncher;

public final class ProductPopup extends BlurPopupWindow {
    public static volatile boolean isShown;
    public static final Mutex logger = MutexKt.Mutex(false);
    public final ProductSku product;
    public final Lazy binding;

    public ProductPopup(BaseActivity activity, ProductSku product, MarketDetail detail) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.product = product;
        // The binding is lazy; setContentView below triggers its inflation, and no view is read
        // before that.
        this.binding = CoroutineLauncher.lazy(new InvitePurchaseViewFactory(this, 1));
        setClippingEnabled(false);
        setTouchable(true);
        setContentView(getBinding().root);
        // -1 is MATCH_PARENT on both axes, and ColorDrawable(0) is fully transparent, so only the
        // popup's own layout shows over the window.
        setWidth(-1);
        setHeight(-1);
        setBackgroundDrawable(new ColorDrawable(0));
        // Only ordinals 0, 3 and 4 are handled; any other product makes the constructor throw
        // IllegalStateException, so callers must pass one of those three.
        switch (product.ordinal()) {
            case 0:
                getBinding().productImage.setImageResource(R.mipmap.coins_collection_3);
                getBinding().titleText.setText(R.string.buy_coin_500);
                getBinding().descriptionText.setText("");
                break;
            case 3:
                getBinding().productImage.setImageResource(R.mipmap.game_no_ads);
                getBinding().titleText.setText(R.string.remove_ads);
                getBinding().descriptionText.setText(R.string.product_remove_ads_desc);
                break;
            case 4:
                getBinding().productImage.setImageResource(R.mipmap.game_package_giftbox);
                getBinding().titleText.setText(R.string.product_all_in_one);
                getBinding().descriptionText.setText(R.string.all_in_one_invite_desc);
                break;
            default:
                throw new IllegalStateException("not support");
        }
        // price_only is a format resource that takes detail.price as its single argument.
        getBinding().priceText.setText(context.getString(R.string.price_only, detail.price));
        getBinding().closeButton.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 9));
        getBinding().purchaseButton.setOnClickListener(new ClickDispatcher(activity, this, detail, 2));
        getBinding().actionButton.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(activity, 10));
    }

    public final PopupProductBinding getBinding() {
        return (PopupProductBinding) this.binding.getValue();
    }

    @Override
    public final void applyBlur(Window window, Bitmap backgroundBitmap, boolean animate) {
        // Only the bitmap is null-checked; the window and animate flag are passed on to
        // showBlurred as they are.
        Intrinsics.checkNotNullParameter(backgroundBitmap, "backgroundBitmap");
        BlurPopupWindow.showBlurred(this, window, backgroundBitmap, 0, 17, animate, 52);
    }
}
