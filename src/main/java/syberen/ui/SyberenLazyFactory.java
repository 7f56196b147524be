/*
 * A no-argument supplier whose $kind picks what invoke produces. Kind 0 builds a cancelable
 * LoadingDialog preset with the computing text and wired to SyberenDialogHandler kind 0. Kind 1
 * runs a level action on the activity and returns Unit, and any other kind returns the title
 * string. Each call builds its result anew, so any caching is left to the caller.
 */
package syberen.ui;

import android.app.Dialog;

import com.alnobex.games.numbers.ui.NumberSyberenActivity;

import app.ui.LoadingDialog;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import saiwen.game.syberen.R;

public final class SyberenLazyFactory extends Lambda implements Function0 {
    public final int $kind;
    public final NumberSyberenActivity activity;

    public SyberenLazyFactory(NumberSyberenActivity activity, int kind) {
        super(0);
        this.$kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch ($kind) {
            case 0:
                LoadingDialog indexDialog =
                        new LoadingDialog(new SyberenDialogHandler(activity, 0));
                String computingText = activity.getString(R.string.computing);
                Intrinsics.checkNotNullExpressionValue(computingText, "getString(R.string.computing)");
                indexDialog.liveData.setValue(computingText);
                indexDialog.setCancelable(true);
                Dialog dialog = indexDialog.dialog;
                // The inner Dialog may still be null at this point; it is made cancelable too only
                // when present.
                if (dialog != null) {
                    dialog.setCancelable(true);
                }
                return indexDialog;
            case 1:
                // Racing runs changeLevel(-1); otherwise the first unpassed level opens where its pack is open. Returns Unit.INSTANCE.
                if (activity.racingMode) activity.changeLevel(-1); else activity.openIfUnlocked(null);
                return Unit.INSTANCE;
            default:
                String titleText = activity.getString(R.string.text_number_syberen);
                Intrinsics.checkNotNullExpressionValue(titleText, "getString(R.string.text_number_syberen)");
                // Default branch: every kind other than 0 and 1 returns this string.
                return titleText;
        }
    }
}
