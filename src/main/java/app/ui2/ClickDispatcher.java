/*
 * One click listener serves four screens, and caseId picks the handler. Case 0 opens a level from
 * the levels dialog. Case 1 confirms buying hint steps against stored play time. Case 2 saves a
 * market item on the IO dispatcher. Any other value forwards a list selection to the adapter's
 * ItemSelectionHandler. first, second and third are cast to different types in each case, so the
 * constructor arguments must match the caseId that is passed.
 */
package app.ui2;

import kotlinx.coroutines.Dispatchers;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import app.analytics.ViewItemLogger;
import app.bridge.CoroutineLauncher;
import app.progress.PlayTimeStore;
import app.ui.ItemSelectListener;
import app.ui.ItemViewHolder;

import com.alnobex.games.common.GameApp;

import base.BaseActivity;


import databinding.LevelItemBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import holder.PackLevelViewHolder;

import level.LevelData;

import game.GameType;

import market.MarketDetail;

import kotlin.jvm.internal.Intrinsics;

import saiwen.game.syberen.R;

// caseId selects which click handler runs; first, second and third are its captured values.
public final class ClickDispatcher implements View.OnClickListener {
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickDispatcher(Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 0:
                {
                    LevelData levelItem = (LevelData) first;
                    LevelsDialog dialog = (LevelsDialog) second;
                    PackLevelViewHolder holder = (PackLevelViewHolder) third;
                    Intrinsics.checkNotNullParameter(levelItem, "$levelItem");
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    // A level counts as locked only when it is neither unlocked nor passed. A
                    // passed level opens even if it is not marked unlocked.
                    if (!levelItem._isUnlocked() && !levelItem._isPassedLevel()) {
                        AppCompatTextView tvContent = ((LevelItemBinding) holder.binding).tvContent;
                        Intrinsics.checkNotNullExpressionValue(tvContent, "holder.view.tvContent");
                        com.bumptech.glide.d_2.E0(tvContent);
                    } else {
                        // The dialog's callback is optional, but the dialog is dismissed in this
                        // branch whether or not a callback exists.
                        Function1 callback = dialog.viewModel;
                        if (callback != null) {
                            callback.invoke(levelItem);
                        }
                        dialog.dismiss();
                    }
                    return;
                }
            case 1:
                {
                    GameType gameType = (GameType) first;
                    BuyStepsPopup popup = (BuyStepsPopup) second;
                    Context context = (Context) third;
                    int flag = BuyStepsPopup.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(gameType, "$gameType");
                    Intrinsics.checkNotNullParameter(popup, "this$0");
                    Intrinsics.checkNotNullParameter(context, "$context");
                    // Play time is compared with the game type's hintCost, and equality passes.
                    // For example, play time 50 with cost 50 confirms, while 49 shows the toast.
                    long playTime = PlayTimeStore.readPlayTime();
                    long required = gameType.hintCost;
                    ViewItemLogger logger = ViewItemLogger.INSTANCE;
                    if (playTime >= required) {
                        Application app = GameApp.app;
                        logger.logViewItem("hint_popup_confirm_success");
                        // On success the popup is dismissed before its optional primary action
                        // runs.
                        popup.dismiss();
                        Function0 onPrimaryClick = popup.onPrimaryClick;
                        if (onPrimaryClick != null) {
                            onPrimaryClick.invoke();
                        }
                    } else {
                        Application app = GameApp.app;
                        logger.logViewItem("hint_popup_confirm_failed");
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, context.getString(R.string.coin_inadequate), 0).show();
                    }
                    return;
                }
            case 2:
                {
                    BaseActivity activity = (BaseActivity) first;
                    ProductPopup popup = (ProductPopup) second;
                    MarketDetail detail = (MarketDetail) third;
                    boolean isShown = ProductPopup.isShown;
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    Intrinsics.checkNotNullParameter(popup, "this$0");
                    Intrinsics.checkNotNullParameter(detail, "$detail");
                    // The save work runs as SaveItemJob on the IO dispatcher, launched on the
                    // activity.
                    CoroutineLauncher.launch(activity, Dispatchers.getIO(), 0, new SaveItemJob(activity, popup, detail, null), 2);
                    return;
                }
            default:
                {
                    MixedListAdapter adapter = (MixedListAdapter) first;
                    androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = (ItemViewHolder) second;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                    ItemSelectListener extra = (ItemSelectListener) adapter.extra;
                    // The position is read at click time. RecyclerView returns -1 (NO_POSITION) if
                    // the holder is not currently bound, and that value is passed on unchanged.
                    int adapterPosition = viewHolder.getAdapterPosition();
                    ItemSelectionHandler selection = (ItemSelectionHandler) extra;
                    // Each kind passes the same adapter position and the captured third value as a
                    // String.
                    switch (selection.kind) {
                        case 0:
                            selection.onItemSelected(adapterPosition, (String) third);
                            break;
                        case 1:
                            selection.onItemSelected(adapterPosition, (String) third);
                            break;
                        default:
                            selection.onItemSelected(adapterPosition, (String) third);
                            break;
                    }
                    return;
                }
        }
    }
}
