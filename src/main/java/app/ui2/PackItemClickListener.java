/*
 * Handles a tap on one pack row built by PackAdapter. It first logs a view-item event naming the
 * game config, the pack index and whether the pack was open. An open pack is handed to the
 * adapter's onSelected callback. A locked pack opens an UnlockPopup with the pack's coin price,
 * and its action is a PackUnlockAction holding the activity, item, adapter and view holder.
 */
package app.ui2;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.alnobex.games.common.GameApp;

import actions.PackUnlockAction;
import app.analytics.ViewItemLogger;
import holder.PackLevelViewHolder;

public final class PackItemClickListener implements View.OnClickListener {
    /**
     * Captured when the row was bound; a click uses it even if the unlock state has changed since,
     * until the row is bound again.
     */
    public final boolean unlocked;
    public final LevelSelectActivity activity;
    public final PackItem item;
    /**
     * PackAdapter passes itself for both fields: wrapper supplies onSelected and the context, and
     * adapter goes to PackUnlockAction.
     */
    public final PackAdapter wrapper;
    public final PackAdapter adapter;
    public final PackLevelViewHolder holder;

    public PackItemClickListener(boolean unlocked, LevelSelectActivity activity, PackItem item, PackAdapter wrapper, PackAdapter adapter, PackLevelViewHolder holder) {
        this.unlocked = unlocked;
        this.activity = activity;
        this.item = item;
        this.wrapper = wrapper;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        LevelSelectActivity levelSelectActivity = this.activity;
        // Each captured value is null-checked first, so a null one throws before anything is
        // logged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(levelSelectActivity, "this$0");
        PackItem item = this.item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
        PackAdapter packAdapter = this.wrapper;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packAdapter, "this$1");
        PackAdapter adapter = this.adapter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "$adapter");
        PackLevelViewHolder packLevelViewHolder = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(packLevelViewHolder, "$holder");
        ViewItemLogger viewItemLogger = ViewItemLogger.INSTANCE;
        boolean z = this.unlocked;
        int intValue = item.pkgIndex;
        if (z) {
            Application typedValue = GameApp.app;
            // Example: a config whose name() is A and pack index 3 log pack_A_3_unlocked.
            viewItemLogger.logViewItem("pack_" + levelSelectActivity.getConfig().name() + "_" + intValue + "_unlocked");
            kotlin.jvm.functions.Function1 onSelected = packAdapter.onSelected;
            if (onSelected != null) {
                onSelected.invoke(item);
                return;
            }
            return;
        }
        Application typedValue2 = GameApp.app;
        viewItemLogger.logViewItem("pack_" + levelSelectActivity.getConfig().name() + "_" + intValue + "_locked");
        PackUnlockAction packUnlockAction = new PackUnlockAction(levelSelectActivity, item, adapter, packLevelViewHolder, 1);
        Context context = packAdapter.context;
        int unlockNeedCoins = item.unlockNeedCoins;
        BlurPopupWindow popup = new UnlockPopup(context, unlockNeedCoins, null, packUnlockAction);
        Window window = levelSelectActivity.getWindow();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(window, "window");
        // The window is checked non-null, throwing if it is missing, before the popup is shown on
        // it.
        popup.showOn(window);
    }
}
