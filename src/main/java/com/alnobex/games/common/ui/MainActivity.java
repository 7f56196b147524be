/*
 * Home screen. It wires the drawer menu items and the preview board, then asks the Play Games
 * repository for its data. It lists recommended games except this app, observes the ad-free flag
 * and starts background coroutines. It also runs the consent flow, whose result reaches onConsent
 * to store the privacy flag and release the task GameApp parked. Navigating to a game first offers
 * to continue a saved game when one exists under the game's key.
 */
package com.alnobex.games.common.ui;

import kotlinx.coroutines.Dispatchers;

import app.bridge.CoroutineLauncher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.AdsHelper;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.np0;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.alnobex.games.frame.startup.StartUpContext;

import completion.OnCompleteHandler;

import callback.ConsentCallback;
import consent.ConsentCallbackTask;
import consent.ConsentDismissListener;
import consent.ConsentHelper;

import models.RecommendationItem;
import core.SavedGameStore;

import databinding.MainBinding;

import dialog.DialogParams;


import foundation.TaskResultLambda;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import base.GameActivityBase;

import kotlin.jvm.internal.Intrinsics;

import playgames.ComponentCallback;
import games.connect.ConfigLoader;
import games.connect.LeaderboardComponent;
import games.connect.LeaderboardRepository;
import games.connect.SdkBootstrap;

import billing.FunctionObserver;
import billing.PremiumFlags;

import saiwen.game.syberen.R;

import app.ui2.ActivityBridge;
import app.ui2.BoardInitRoutine;
import game.GameType;
import game.syberen.NumberSyberenBoard;
import app.ui2.ActivityStartupCoroutine;
import app.ui2.GoToActivityClick;
import app.ui2.PromoOfferChecker;
import screens.MainActivityLambda;
import app.ui2.MainActivityUpdater;
import app.ui2.MainMenuClickListener;
import app.ui2.PackListAdapter;
import app.ui2.PreviewPromptListener;
import app.ui2.ProductPopup;
import app.ui2.SettingClickListener2;
import app.ui2.SuspendTaskCoroutine;

import services.ServiceLocator;


import app.shell.HostAdapter;

import util.HostListener;

import kotlin.Lazy;

public final class MainActivity extends GameActivityBase implements HostListener {
    public static final int DEFAULT_INDEX;
    /**
     * The binding is built on the first getBinding call, so every access after setContentView
     * returns the same instance.
     */
    public final Lazy bindingLazy = CoroutineLauncher.lazyOf(new MainActivityLambda(this, 0));
    /**
     * True until the first onResume.
     */
    public boolean firstLaunch = true;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void onBackPressed() {
        // 8388611 is Gravity.START. Back closes an open start drawer instead of leaving the
        // screen.
        View h = getBinding().drawerLayout.d(8388611);
        if (h != null && DrawerLayout.l(h)) {
            DrawerLayout drawer = getBinding().drawerLayout;
            View drawerView = drawer.d(8388611);
            if (drawerView == null) {
                throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.i(8388611));
            }
            drawer.b(drawerView);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getBinding call here inflates the layout.
        setContentView(getBinding().root);
        // Each menu item gets the shared listener class with its own number.
        this.getBinding().menuItem0.setOnClickListener(new MainMenuClickListener(this, 0));
        this.getBinding().menuItem4.setOnClickListener(new MainMenuClickListener(this, 4));
        this.getBinding().menuItem5.setOnClickListener(new MainMenuClickListener(this, 5));
        this.getBinding().menuItem6.setOnClickListener(new MainMenuClickListener(this, 6));
        this.getBinding().menuItem7.setOnClickListener(new MainMenuClickListener(this, 7));
        this.getBinding().menuItem8.setOnClickListener(new MainMenuClickListener(this, 8));
        this.getBinding().menuItem9.setOnClickListener(new MainMenuClickListener(this, 9));
        this.getBinding().menuItem10.setOnClickListener(new MainMenuClickListener(this, 10));
        this.getBinding().menuItem10.setVisibility(View.VISIBLE);
        this.getBinding().menuItem11.setOnClickListener(new MainMenuClickListener(this, 11));
        this.getBinding().menuItem12.setOnClickListener(new MainMenuClickListener(this, 12));
        this.getBinding().menuItem1.setOnClickListener(new MainMenuClickListener(this, 1));
        this.getBinding().gameBoard.setOnInterceptTouchBegin(new MainActivityLambda(this, 1));
        this.getBinding().gameBoard.setGameStatusCallback(new PreviewPromptListener(this));
        // 0 is VISIBLE and 8 is GONE: the tag shows only after the preview has been passed.
        this.getBinding().previewTag.setVisibility(SavedGameStore.getInstance().getBoolean("passed_preview_number_syberen", false) ? 0 : 8);
        this.getBinding().menuItem2.setOnClickListener(new MainMenuClickListener(this, 2));
        this.getBinding().menuItem3.setImageResource(R.mipmap._emojiconnect);
        this.getBinding().menuItem3.setOnClickListener(new MainMenuClickListener(this, 3));
        d_2.C(this.getBinding().settingsButton);
        this.getBinding().settingsButton.setOnClickListener(new SettingClickListener2(0));
        DrawerLayout drawer = this.getBinding().drawerLayout;
        ActivityBridge drawerListener = new ActivityBridge(this);
        // The drawer's listener list starts null and is created before the first listener is
        // added.
        if (drawer.v == null) {
            drawer.v = new ArrayList<>();
        }
        drawer.v.add(drawerListener);
        this.getBinding().menuItem13.setOnClickListener(new MainMenuClickListener(this, 13));
        this.getBinding().menuItem14.setOnClickListener(new MainMenuClickListener(this, 14));
        this.getBinding().menuItem15.setOnClickListener(new MainMenuClickListener(this, 15));
        this.getBinding().menuItem16.setOnClickListener(new MainMenuClickListener(this, 16));
        this.getBinding().menuItem17.setOnClickListener(new MainMenuClickListener(this, 17));
        this.getBinding().menuItem17.setVisibility(View.VISIBLE);
        this.getBinding().menuItem18.setOnClickListener(new MainMenuClickListener(this, 18));
        this.getBinding().menuItem19.setOnClickListener(new MainMenuClickListener(this, 19));
        this.getBinding().menuItem19.setVisibility(View.VISIBLE);
        MainActivityUpdater callback = new MainActivityUpdater(this, 0);
        // Fails unless SdkBootstrap.initialize has already run, which GameApp.onCreate does at the
        // end of start-up.
        ServiceLocator.checkState(SdkBootstrap.initialized, "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
        LeaderboardComponent component = ConfigLoader.load(SdkBootstrap.getApplication());
        HostAdapter holder = new HostAdapter(component, 29);
        ComponentCallback handler = new ComponentCallback(holder, 1);
        TaskResultLambda listener = new TaskResultLambda(callback, 21, handler);
        LeaderboardRepository repository = (LeaderboardRepository) (LeaderboardComponent) ServiceLocator.get().repository;
        TaskCompletionSource source = (TaskCompletionSource) repository.sourceProvider.get();
        // The result reaches MainActivityUpdater through the TaskResultLambda, with this activity
        // passed to the completion handler.
        LeaderboardRepository.request(repository.client, source).addOnCompleteListener(new OnCompleteHandler(listener, 6, this));
        getBinding().gameList.setLayoutManager(new LinearLayoutManager(this));
        PackListAdapter adapter = new PackListAdapter();
        ArrayList items = adapter.items;
        RecommendationItem[] games = RecommendationItem.values();
        ArrayList list = new ArrayList<>();
        // lists the other games, leaving out this app itself
        for (RecommendationItem game : games) {
            // A second fixed package name is also excluded, whatever this app's own package is.
            if (!Intrinsics.areEqual(game.packageName, StartUpContext.config.getAppContext().getPackageName()) && !Intrinsics.areEqual(game.packageName, "saiwen.game.slidegame")) {
                list.add(game);
            }
        }
        items.addAll(list);
        getBinding().gameList.setAdapter(adapter);
        getBinding().gameListHeader.setVisibility(View.VISIBLE);
        getBinding().tvVersion.setText(getString(R.string.home_footer_version, "v2.5.0"));
        // Startup work runs on the IO dispatcher, off the main thread.
        CoroutineLauncher.launch(this, Dispatchers.getIO(), 0, new ActivityStartupCoroutine(this, null), 2);
        LiveData liveData = PremiumFlags.adFreeLive;
        MainActivityUpdater updater = new MainActivityUpdater(this, 1);
        FunctionObserver observer = new FunctionObserver(1, updater);
        // Bound to this activity's lifecycle, so unlike observeForever it stops when the activity
        // is destroyed.
        liveData.observe(this, observer);
        CoroutineLauncher.launch(this, Dispatchers.getMain(), 0, new SuspendTaskCoroutine(2, null), 2);
        // Asks for the privacy consent: the form when one is required, else the stored answer.
        ConsentInformation consentInfo = UserMessagingPlatform.getConsentInformation(this);
        WeakReference ref = new WeakReference(this);
        ConsentCallback consentCallback = MainActivity::onConsent;
        if (consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, new ConsentDismissListener(ref, consentCallback, consentInfo));
        } else {
            // With no form needed, the stored answer is delivered by posting to the main handler,
            // so onConsent runs after onCreate returns.
            ConsentHelper.mainHandler.post(new ConsentCallbackTask(ref, consentCallback, consentInfo, 0));
        }
    }

    /** Once ads may be requested: stores the privacy flag and runs the set-up that GameApp parked, once. */
    public static void onConsent(boolean canRequestAds) {
        // Without permission to request ads, nothing is stored and the parked task stays parked.
        if (!canRequestAds) {
            return;
        }
        SavedGameStore.getInstance().putBoolean("com.alnobex.games.frame.PrivacyFlag", true);
        // If the flag was already stored at launch, GameApp ran the task directly and d_2.i stays
        // null, so nothing runs twice. Setting j before run blocks a second run.
        if (d_2.i != null && !d_2.j) {
            d_2.j = true;
            d_2.i.run();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing the board while the activity is hidden; onResume resumes it.
        getBinding().gameBoard.setPaused(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        getBinding().gameBoard.setPaused(false);
        // Cleared on the first resume, so it is only true during the first onCreate-to-onResume
        // pass.
        this.firstLaunch = false;
        // Checks for a promo offer on the IO dispatcher each time the screen resumes.
        CoroutineLauncher.launch(this, Dispatchers.getIO(), 0, new PromoOfferChecker(this, null), 2);

        boolean isShown = ProductPopup.isShown;

        AdsHelper.attach(this);
    }

    /**
     * The tip dialog appears only when a saved game exists under key: OK opens activityClass, No
     * opens defaultActivity. Without a saved game, defaultActivity opens at once.
     */
    public final void navigateWithTips(String key, Class activityClass, Class defaultActivity) {
        np0 builder;
        if (SavedGameStore.getInstance().contains(key)) {
            builder = new np0(this);
            ((DialogParams) builder.d).title = ((DialogParams) builder.d).context.getText(R.string.tips_title);
            ((DialogParams) builder.d).message = ((DialogParams) builder.d).context.getText(R.string.tips_continue_content);
            GoToActivityClick continueListener = new GoToActivityClick(this, activityClass, 0);
            ((DialogParams) builder.d).positiveButtonText = ((DialogParams) builder.d).context.getText(R.string.tips_ok);
            ((DialogParams) builder.d).positiveButtonListener = continueListener;
            GoToActivityClick defaultListener = new GoToActivityClick(this, defaultActivity, 1);
            ((DialogParams) builder.d).negativeButtonText = ((DialogParams) builder.d).context.getText(R.string.tips_no);
            ((DialogParams) builder.d).negativeButtonListener = defaultListener;
            builder.k().show();
        } else {
            startActivity(new Intent(this, defaultActivity));
        }
    }

    public final MainBinding getBinding() {
        return (MainBinding) this.bindingLazy.getValue();
    }

    /** navigateWithTips for the game with this id: its saved game is stored under the game's key. */
    public final void openGame(int gameId, Class activityClass, Class defaultActivity) {
        // Linear search by id; if no GameType matches, nothing opens.
        for (GameType type : GameType.values()) {
            if (type.id == gameId) {
                navigateWithTips(type.key, activityClass, defaultActivity);
                return;
            }
        }
    }

    /** Puts the board on the preview view; runs on the main thread. */
    public final void showBoard(NumberSyberenBoard board) {
        // The routine's body is invoked once with Unit, without launching a coroutine.
        new BoardInitRoutine(this, board, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
