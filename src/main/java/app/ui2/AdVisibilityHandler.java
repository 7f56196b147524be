/*
 * Boolean-to-Unit callback with two uses picked by kind. Kind 0 ignores its argument and opens a
 * popup titled with the game's name, blurred over the activity's background bitmap, and gives that
 * popup a BaseGameViewFactory of kind 0. Any other kind reads the argument as an ads-hidden flag:
 * true hides the ad container, and false shows it and asks the ad manager for a banner inside it.
 */
package app.ui2;

import android.app.Application;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.alnobex.games.common.GameApp;

public final class AdVisibilityHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final AbstractGameActivity activity;

    public AdVisibilityHandler(AbstractGameActivity abstractGameActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = abstractGameActivity;
    }

    public final void applyAdVisibility(Boolean bool) {
        int i = this.kind;
        AbstractGameActivity abstractGameActivity = this.activity;
        switch (i) {
            case 0:
                NamedPopup namedPopup = new NamedPopup(abstractGameActivity, abstractGameActivity.getGameTitle(), new BaseGameViewFactory(abstractGameActivity, 0));
                Window window = abstractGameActivity.getWindow();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(window, "window");
                namedPopup.applyBlur(window, abstractGameActivity.getBackgroundBitmap(), true);
                return;
            default:
                Boolean bool2 = bool;
                // Only this branch needs a non-null argument, and a null Boolean throws here.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool2, "it");
                if (bool2.booleanValue()) {
                    abstractGameActivity.getBinding().flAdsContainer.setVisibility(View.GONE);
                    return;
                }
                abstractGameActivity.getBinding().flAdsContainer.setVisibility(View.VISIBLE);
                Application application = GameApp.app;
                // The shared ad manager is cast to AdController to reach showBanner, with the
                // container that has just been made visible as the banner's host view.
                ads.AdManager adManager = ads.AdsHelper.getAdManager();
                FrameLayout frameLayout = abstractGameActivity.getBinding().flAdsContainer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "mView.flAdsContainer");
                ((ads.AdController) adManager).showBanner(frameLayout);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both kinds do the same thing here: the argument is cast to Boolean, so any other type
        // throws ClassCastException, and the result is always Unit.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                applyAdVisibility((Boolean) obj);
                return unit;
            default:
                applyAdVisibility((Boolean) obj);
                return unit;
        }
    }
}
