/*
 * Runs process-wide start-up once, before any activity. It publishes itself, counts launches,
 * links billing purchase updates to premium state, sets up ads once and preloads the sound
 * effects. The task built from g0_2(3) runs at once if the privacy flag is stored; otherwise it is
 * parked in static fields of d_2 until MainActivity.onConsent runs it. The Play Games bootstrap
 * runs last, and MainActivity checks that it has run.
 */
package com.alnobex.games.common;

import android.app.Application;
import android.content.Context;
import android.media.SoundPool;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ads.AdConfig;
import ads.AdController;
import ads.AdManager;

import billing.BillingHolder;
import billing.BillingManager;

import com.alnobex.games.common.ui.MainActivity;
import com.alnobex.games.frame.startup.StartUpContext;

import core.AppHookRegistry;
import core.DefaultAppHook;
import core.SavedGameStore;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import games.connect.SdkBootstrap;

import billing.FunctionObserver;
import billing.PremiumFlags;
import billing.PremiumStateUpdater;
import premium.PurchaseQuery;
import premium.PurchaseQueryTask;

import saiwen.game.syberen.R;

import sound.SoundLoadListener;
import sound.SoundPlayer;
import sound.SoundSettings;
import sound.SoundToggleObserver;

public final class GameApp extends Application {

    public static Application app;

    public static AdController ads;
    public static long launchCount;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set here rather than in onCreate, so code that runs during base-context attachment can
        // already reach the application.
        app = this;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        SavedGameStore.mainActivityClass = MainActivity.class;
        // The count is read, increased and written back, so a stored 4 becomes 5. A first launch
        // starts from whatever getLong returns for a missing key.
        launchCount = SavedGameStore.getInstance().getLong("app_launch_count") + 1L;
        SavedGameStore.getInstance().putLong(launchCount, "app_launch_count");
        AppHookRegistry.hooks.add(new DefaultAppHook());
        MutableLiveData flagsLive = PremiumFlags.initialLive;
        PurchaseQuery query = new PurchaseQuery(new PurchaseQueryTask(2, null));
        BillingManager manager = BillingHolder.manager;
        // Billing must already hold a manager; if it is null, this throws and start-up stops.
        Intrinsics.checkNotNull(manager);
        manager.setQuery(query);
        BillingManager manager1 = BillingHolder.manager;
        Intrinsics.checkNotNull(manager1);
        LiveData purchasesLive = manager1.getPurchasesLive();
        // observeForever is never removed here, so premium state follows purchases for the life of
        // the process.
        purchasesLive.observeForever(new FunctionObserver(0, PremiumStateUpdater.INSTANCE));
        AdManager adManager = AdManager.INSTANCE;
        AdConfig adConfig = new AdConfig();
        // Only the first call stores the application and config; a later call keeps the first
        // AdConfig but still returns the same AdManager.
        if (!AdManager.initialized) {
            AdManager.initialized = true;
            AdManager.application = this;
            AdManager.config = adConfig;
        }
        ads = adManager;
        com.applovin.impl.sdk.g0_2 privacyTask = new com.applovin.impl.sdk.g0_2(3);
        if (SavedGameStore.getInstance().getBoolean("com.alnobex.games.frame.PrivacyFlag", false)) {
            privacyTask.run();
        } else {
            // run later, once the privacy flag has been granted
            com.bumptech.glide.d_2.i = privacyTask;
            // j false marks the parked task as not yet run; onConsent sets it true before running,
            // so the task runs at most once.
            com.bumptech.glide.d_2.j = false;
        }
        SoundPlayer player = SoundPlayer.INSTANCE;
        Integer[] sounds = {R.raw.click, R.raw.confetti, R.raw.error, R.raw.gameover, R.raw.hello, R.raw.result,
                R.raw.select};
        // Loading and registering the toggle observer happen under the player's lock, so other
        // code synchronized on it sees a complete soundIds map.
        synchronized (player) {
            ((SoundPool) SoundPlayer.soundPool.getValue()).setOnLoadCompleteListener(new SoundLoadListener());
            // The bound 7 matches the length of the sounds array; adding a sound means changing
            // both.
            for (int i = 0; i < 7; i++) {
                int resId = sounds[i].intValue();
                Map map = SoundPlayer.soundIds;
                // Maps each raw resource id to the SoundPool's own sample id, which is what
                // playback needs later.
                map.put(Integer.valueOf(resId), ((SoundPool) SoundPlayer.soundPool.getValue()).load(StartUpContext.config.getAppContext(), resId, 1));
            }
            LiveData enabledLive = (MutableLiveData) SoundSettings.enabledLive.getValue();
            enabledLive.observeForever(new FunctionObserver(7, SoundToggleObserver.INSTANCE));
        }
        SdkBootstrap.initialize(this);
    }
}
