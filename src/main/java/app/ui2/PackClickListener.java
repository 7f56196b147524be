/*
 * Click handler for one level row in a pack list. The unlocked flag captured at bind time picks
 * the branch. An unlocked row logs an unlocked event and passes the item to the adapter's item
 * listener. A locked row logs a locked event and shakes the row's right arrow.
 */
package app.ui2;

import android.app.Application;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;

import com.alnobex.games.common.GameApp;

import kotlin.jvm.internal.Intrinsics;

public final class PackClickListener implements View.OnClickListener {
    public final LevelItem item;
    public final PackListActivity owner;
    public final PackLevelAdapter listener;
    public final bindings.ItemPackLevelBinding binding;
    public final boolean unlocked;

    public PackClickListener(boolean unlocked, PackListActivity packListActivity, LevelItem levelItem, PackLevelAdapter packLevelAdapter, bindings.ItemPackLevelBinding itemPackLevelBinding) {
        this.unlocked = unlocked;
        this.owner = packListActivity;
        this.item = levelItem;
        this.listener = packLevelAdapter;
        this.binding = itemPackLevelBinding;
    }

    @Override
    public final void onClick(View view) {
        PackListActivity packListActivity = this.owner;
        Intrinsics.checkNotNullParameter(packListActivity, "this$0");
        LevelItem levelItem = this.item;
        Intrinsics.checkNotNullParameter(levelItem, "$item");
        PackLevelAdapter packLevelAdapter = this.listener;
        Intrinsics.checkNotNullParameter(packLevelAdapter, "this$1");
        bindings.ItemPackLevelBinding itemPackLevelBinding = this.binding;
        Intrinsics.checkNotNullParameter(itemPackLevelBinding, "$this_apply");
        app.analytics.ViewItemLogger viewItemLogger = app.analytics.ViewItemLogger.INSTANCE;
        // Uses the flag passed to the constructor, not item.isUnlocked, so the click follows the
        // state the row was bound with.
        boolean isUnlocked = this.unlocked;
        int levelId = levelItem.levelId;
        if (isUnlocked) {
            Application application = GameApp.app;
            // The event name is pack_<source key>_<levelId>_unlocked, for example
            // pack_abc_12_unlocked.
            viewItemLogger.logViewItem("pack_" + packListActivity.getPackSource().key + "_" + levelId + "_unlocked");
            kotlin.jvm.functions.Function1 consentCallback = packLevelAdapter.itemListener;
            // With no item listener set, an unlocked click only logs.
            if (consentCallback != null) {
                consentCallback.invoke(levelItem);
            }
            return;
        }
        Application application2 = GameApp.app;
        viewItemLogger.logViewItem("pack_" + packListActivity.getPackSource().key + "_" + levelId + "_locked");
        View arrowView = itemPackLevelBinding.ivArrowRight;
        Intrinsics.checkNotNullExpressionValue(arrowView, "ivArrowRight");
        // The pivot is the arrow's centre in its own coordinates, taken from its width and height
        // at click time.
        Animation rotateAnimation = new RotateAnimation(-15.0f, 15.0f, arrowView.getWidth() / 2.0f, arrowView.getHeight() / 2.0f);
        rotateAnimation.setInterpolator(new OvershootInterpolator());
        // Each pass takes 50 ms. Five repeats in REVERSE mode (2) give six passes swinging between
        // -15 and 15 degrees, about 300 ms in all.
        rotateAnimation.setDuration(50L);
        rotateAnimation.setRepeatCount(5);
        rotateAnimation.setRepeatMode(2);
        arrowView.startAnimation(rotateAnimation);
    }
}
