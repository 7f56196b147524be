/*
 * Game screen for SWIPE_FILL levels. createLevel reads a level row from the database, either the
 * first unpassed level or the one with the given id. It Base64-decodes the row's content, decrypts
 * it through NativeLib and hands the UTF-8 text to a new LevelGame. bindHeader and bindFooter copy
 * the inflated views into inherited fields. onLevelFinished shows a failure dialog, or on success
 * launches GameOverCoroutine on the main dispatcher. clearLevel runs its coroutine on IO, while
 * launchCoroutine moves to the next id on the UI thread.
 */
package com.alnobex.games.seldetix.ui;

import kotlinx.coroutines.Dispatchers;

import app.bridge.CoroutineLauncher;
import app.bridge.GameAppHelper;

import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.mediation.nativeAds.a_2;
import com.google.android.gms.internal.ads.i80;
import com.google.android.gms.internal.ads.np0;
import com.alnobex.games.seldetix.db.SeldeTixDbManager;
import com.alnobex.modules.safe.NativeLib;

import swipefillui.CancelClickListener;
import app.seldetix.ui.ClearLevelCoroutine;
import app.seldetix.ui.GameOverCoroutine;
import app.seldetix.ui.SeldeTixFlowKt;
import swipefillui.RestartClickListener;

import app.ui2.BaseLevelActivity;

import game.board.ui.LevelGame;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.databinding.LayoutBlocksHeaderBinding;

import game.GameType;
import game.LevelContext;


import viewbinding.ViewBinder;

import kotlin.jvm.internal.Intrinsics;


import level.LevelInfo;

import kotlin.Lazy;


import kotlinx.coroutines.CoroutineDispatcher;

public final class SeldeTixActivity extends BaseLevelActivity {
    /**
     * SeldeTixPackLevelActivity calls this companion's r method to build the Intent that opens a
     * level.
     */
    public static final i80 companion = new i80(0, 0);
    public final GameType category = GameType.SWIPE_FILL;
    public final String gameName;

    public SeldeTixActivity() {
        gameName = "";
    }

    /**
     * The getClass call throws NullPointerException for a null activity before any coroutine is
     * launched; the clearing work itself runs on the IO dispatcher.
     */
    public static final void clearLevel(SeldeTixActivity activity, LevelGame level, int index) {
        activity.getClass();
        CoroutineLauncher.launch(activity, Dispatchers.getIO(), 0, new ClearLevelCoroutine(index, level, activity, null), 2);
    }

    /** Opens the level after the given one (flags: no options, as a Kotlin default-argument mask). */
    public static final void launchCoroutine(SeldeTixActivity activity, LevelGame level, int flags) {
        // The next level is the current id plus one, so finishing level 7 calls loadLevel(8);
        // runOnUiThread keeps loadLevel on the main thread whatever thread calls this.
        activity.runOnUiThread(() -> activity.loadLevel(level.levelId + 1));
    }

    @Override // gameui.RestoreController
    public final String getGameName() {
        return gameName;
    }

    @Override // gameui.RestoreController
    public final GameType getGameMode() {
        return this.category;
    }

    /**
     * Each required view is looked up in order, and i holds the id of the view currently being
     * checked so the exception can name the first one missing. For example, if tv_ad_flag is
     * absent, i equals tv_ad_flag when the throw is reached. ll_time's id is set only in its own
     * else branch.
     */
    @Override // gameui.RestoreController
    public final void bindFooter(FrameLayout frameLayout) {
        LayoutInflater layoutInflater = getLayoutInflater();
        View root = layoutInflater
                .inflate(saiwen.game.syberen.R.layout.layout_swipe_fill_footer, frameLayout, false);
        frameLayout.addView(root);
        int i = saiwen.game.syberen.R.id.btn_restart;
        AppCompatTextView btn_restart = (AppCompatTextView) ViewBinder.findView(
                saiwen.game.syberen.R.id.btn_restart, root);
        if (btn_restart != null) {
            i = saiwen.game.syberen.R.id.btn_skip;
            AppCompatTextView btn_skip = (AppCompatTextView) ViewBinder.findView(saiwen.game.syberen.R.id.btn_skip, root);
            if (btn_skip != null) {
                LinearLayoutCompat ll_time = (LinearLayoutCompat) ViewBinder.findView(saiwen.game.syberen.R.id.ll_time, root);
                if (ll_time != null) {
                    i = saiwen.game.syberen.R.id.tv_ad_flag;
                    AppCompatTextView tv_ad_flag = (AppCompatTextView) ViewBinder.findView(
                            saiwen.game.syberen.R.id.tv_ad_flag, root);
                    if (tv_ad_flag != null) {
                        i = saiwen.game.syberen.R.id.tv_steps;
                        AppCompatTextView tv_steps = (AppCompatTextView) ViewBinder.findView(saiwen.game.syberen.R.id.tv_steps,
                                root);
                        if (tv_steps != null) {
                            ConstraintLayout cl_footer = (ConstraintLayout) root;
                            // The restart button is stored in switchHintText; the ad-flag and
                            // steps views go to their own inherited fields.
                            switchHintText = btn_restart;
                            tvAdFlag = tv_ad_flag;
                            stepsText = tv_steps;
                            btn_skip.setOnClickListener(new a_2(this, 18));
                            return;
                        }
                    }
                } else {
                    i = saiwen.game.syberen.R.id.ll_time;
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the id in i into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override // gameui.RestoreController
    public final void bindHeader(FrameLayout frameLayout) {
        // The binding's header views are copied into the inherited fields that the base activity
        // uses.
        LayoutBlocksHeaderBinding binding = LayoutBlocksHeaderBinding.inflate(getLayoutInflater(), frameLayout);
        btnBack = binding.btnBack;
        titleText = binding.tvTitle;
        tvCoins = binding.tvCoins;
        btnSettings = binding.btnSettings;
    }

    @Override // gameui.RestoreController
    public final void onLevelFinished(LevelContext level, boolean success) {
        final LevelGame levelGame = (LevelGame) level;
        if (!success) {
            np0 anim = new np0(this);
            ((dialog.DialogParams) anim.d).title = ((dialog.DialogParams) anim.d).context.getText(saiwen.game.syberen.R.string.game_failed_title);
            ((dialog.DialogParams) anim.d).message = ((dialog.DialogParams) anim.d).context.getText(saiwen.game.syberen.R.string.game_failed_content);
            RestartClickListener restartListener = new RestartClickListener(this);
            ((dialog.DialogParams) anim.d).positiveButtonText = ((dialog.DialogParams) anim.d).context.getText(saiwen.game.syberen.R.string.label_restart);
            ((dialog.DialogParams) anim.d).positiveButtonListener = restartListener;
            CancelClickListener cancelListener = new CancelClickListener();
            ((dialog.DialogParams) anim.d).negativeButtonText = ((dialog.DialogParams) anim.d).context.getText(saiwen.game.syberen.R.string.dialog_cancel);
            ((dialog.DialogParams) anim.d).negativeButtonListener = cancelListener;
            anim.k().show();
            return;
        }
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // This runs on the main dispatcher, unlike clearLevel, which uses IO.
        CoroutineLauncher.launch(this, Dispatchers.getMain(), 0, new GameOverCoroutine(levelGame, this, null), 2);
    }

    @Override // gameui.RestoreController
    public final void restoreState(String state) {
    }

    @Override // gameui.RestoreController
    public final LevelContext createLevel(Integer id) {
        LevelInfo levelInfo;
        if (id == null || id.intValue() < 1) {
            Lazy holder = SeldeTixDbManager.ioScope;
            levelInfo = GameAppHelper.getSeldeTixDb().seldeTixDao().getFirstUnpassedLevel();
        }
        else {
            Lazy holder = SeldeTixDbManager.ioScope;
            levelInfo = GameAppHelper.getSeldeTixDb().seldeTixDao().getLevelById(id);
        }
        NativeLib.Companion nativeLib = NativeLib.Companion;
        // Android's Base64.decode throws IllegalArgumentException on malformed input, so a corrupt
        // row fails here before decryption.
        byte[] bytes = Base64.decode(levelInfo.content, Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(bytes, "decode(levelInfo.content, Base64.DEFAULT)");
        byte[] raw2 = nativeLib.decrypt(bytes);
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        // The decrypted bytes are read as UTF-8, and LevelGame receives both the row and this
        // text.
        String str = new String(raw2, charset);
        return new LevelGame(lifecycleOwner, levelInfo, str);
    }

    @Override // gameui.RestoreController
    public final void restoreBoard(LevelContext level, int map) {
        LevelGame levelGame = (LevelGame) level;
    }

    /** Next on a level not yet passed: the level-locked dialog, which skips it after a rewarded ad. */
    @Override
    public final void onNextLocked(LevelContext level) {
        SeldeTixFlowKt.unlockLevelBlock((LevelGame) level, this);
    }

    @Override // gameui.RestoreController
    public final String getLevelTitle(int id) {
        Object[] objArr = {Integer.valueOf(id)};
        // The id is zero-padded to three digits: 7 becomes "007" and 42 becomes "042", while 1234
        // stays "1234".
        String str = String.format("%03d", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(str, "format(this, *args)");
        return str;
    }
}
