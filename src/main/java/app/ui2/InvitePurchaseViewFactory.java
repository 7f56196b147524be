/*
 * Zero-argument callback tied to a ProductPopup, with two uses picked by kind. Kind 0 dismisses
 * the popup and returns Unit. Any other kind inflates the invite-purchase layout with the popup's
 * context and returns a PopupProductBinding of its seven child views, throwing if the layout lacks
 * any of them.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import saiwen.game.syberen.R;

public final class InvitePurchaseViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ProductPopup dialog;

    public InvitePurchaseViewFactory(ProductPopup productPopup, int i) {
        super(0);
        this.kind = i;
        this.dialog = productPopup;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        BlurPopupWindow blurPopupWindow = this.dialog;
        switch (i) {
            case 0:
                blurPopupWindow.dismiss();
                return kotlin.Unit.INSTANCE;
            default:
                // With a null parent and attachToRoot false, inflate returns the root unattached.
                // The root must be a ConstraintLayout or the cast at the return throws.
                View inflate = LayoutInflater.from(blurPopupWindow.context).inflate(R.layout.layout_invite_purchase, (ViewGroup) null, false);
                // missingId is moved ahead just before each lookup, so at the throw it names the
                // first required view that was not found. For example, if btn_close is absent, the
                // message names btn_close and the views after it are never checked.
                int missingId = R.id.btn_buy;
                AppCompatTextView buyButton = (AppCompatTextView) binders.ViewBinder.findChild(R.id.btn_buy, inflate);
                if (buyButton != null) {
                    missingId = R.id.btn_close;
                    AppCompatImageView closeButton = (AppCompatImageView) binders.ViewBinder.findChild(R.id.btn_close, inflate);
                    if (closeButton != null) {
                        missingId = R.id.btn_more_plan;
                        AppCompatTextView morePlanButton = (AppCompatTextView) binders.ViewBinder.findChild(R.id.btn_more_plan, inflate);
                        if (morePlanButton != null) {
                            missingId = R.id.iv_icon;
                            AppCompatImageView imageView = (AppCompatImageView) binders.ViewBinder.findChild(R.id.iv_icon, inflate);
                            if (imageView != null) {
                                missingId = R.id.tv_desc;
                                AppCompatTextView desc = (AppCompatTextView) binders.ViewBinder.findChild(R.id.tv_desc, inflate);
                                if (desc != null) {
                                    missingId = R.id.tv_price;
                                    AppCompatTextView price = (AppCompatTextView) binders.ViewBinder.findChild(R.id.tv_price, inflate);
                                    if (price != null) {
                                        missingId = R.id.tv_title;
                                        AppCompatTextView title = (AppCompatTextView) binders.ViewBinder.findChild(R.id.tv_title, inflate);
                                        if (title != null) {
                                            return new bindings.PopupProductBinding((ConstraintLayout) inflate, buyButton, closeButton, morePlanButton, imageView, desc, price, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A child that is dropped from the layout or renamed therefore fails here, when
                // the binding is built, and the message carries its full resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
    }
}
