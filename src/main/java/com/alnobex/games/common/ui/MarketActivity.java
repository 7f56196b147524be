/*
 * Store screen. onCreate wires the back and restore buttons and ties the animation button to the
 * all-in-one button's attach state. It binds whatever prices the products map holds and observes
 * the ad-free flag. Each onResume launches LoadMarketJob on the IO dispatcher. Purchases go
 * through handlePurchase, which launches LoadItemJob on the main dispatcher.
 */
package com.alnobex.games.common.ui;

import kotlinx.coroutines.Dispatchers;

import app.bridge.CoroutineLauncher;
import app.ui2.LoadItemJob;
import app.ui2.LoadMarketJob;
import app.ui2.MarketBackOrRestoreListener;
import app.ui2.PurchaseClickListener;
import app.ui2.SettingClickListener2;
import app.ui2.UiCallback;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import billing.FunctionObserver;
import billing.PremiumFlags;

import java.util.HashMap;

import market.MarketDetail;
import purchase.ProductDetail;

import base.GameActivityBase;

import databinding.MarketBinding;

import kotlin.jvm.internal.Intrinsics;

import callbacks.IndexedLambda;

import app.shell.AttachStateListener;


import kotlin.Lazy;


import kotlinx.coroutines.CoroutineDispatcher;

public final class MarketActivity extends GameActivityBase {
    public static final int DEFAULT_INDEX;

    /**
     * Product id to MarketDetail. It starts empty, so the bindProducts call in onCreate binds
     * nothing unless entries have been put in first.
     */
    public HashMap products = new HashMap();
    public final Lazy bindingLazy = CoroutineLauncher.lazyOf(new IndexedLambda(this, 6));

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        getBinding().btnBack.setOnClickListener(new MarketBackOrRestoreListener(this, 0));
        getBinding().btnRestore.setOnClickListener(new MarketBackOrRestoreListener(this, 1));
        AnimationButtonView button = getBinding().animationButton;
        View view = getBinding().btnAllInOne;
        Intrinsics.checkNotNullExpressionValue(view, "mView.btnAllInOne");
        button.getClass();
        // The listener gets the animation button, so its work follows when btnAllInOne attaches or
        // detaches.
        view.addOnAttachStateChangeListener(new AttachStateListener(button, 6));
        bindProducts();
        LiveData liveData = PremiumFlags.adFreeLive;
        UiCallback updater = new UiCallback(this, 4);
        FunctionObserver observer = new FunctionObserver(2, updater);
        // Lifecycle-bound, so it stops when this activity is destroyed.
        liveData.observe(this, observer);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads market data on every resume, not just the first.
        CoroutineLauncher.launch(this, Dispatchers.getIO(), 0, new LoadMarketJob(this, null), 2);
    }

    /**
     * Only products present in the map get a price and a click listener; missing ones are left as
     * they are.
     */
    public final void bindProducts() {
        MarketDetail it = (MarketDetail) this.products.get("cons_all_in_one");
        if (it != null) {
            getBinding().btnAllInOne.setText(it.price);
            getBinding().layoutAllInOne.setOnClickListener(new PurchaseClickListener(this, it, 1));
        }
        MarketDetail it2 = (MarketDetail) this.products.get("cons_buy_coin_500");
        // The coin rows are nested. With no cons_buy_coin_500, the 200 and 50 rows are not bound
        // even if present, and layoutCoinMore is wired only when all three exist.
        if (it2 != null) {
            getBinding().tvCoin500.setText(it2.price);
            getBinding().layoutCoin500.setOnClickListener(new PurchaseClickListener(this, it2, 2));
            MarketDetail it3 = (MarketDetail) this.products.get("cons_buy_coin_200");
            if (it3 != null) {
                getBinding().tvCoin200.setText(it3.price);
                getBinding().layoutCoin200.setOnClickListener(new PurchaseClickListener(this, it3, 3));
                MarketDetail it4 = (MarketDetail) this.products.get("cons_buy_coin_50");
                if (it4 != null) {
                    getBinding().tvCoin50.setText(it4.price);
                    getBinding().layoutCoin50.setOnClickListener(new PurchaseClickListener(this, it4, 4));
                    getBinding().layoutCoinMore.setOnClickListener(new SettingClickListener2(1));
                }
            }
        }
        MarketDetail it5 = (MarketDetail) this.products.get("cons_remove_ads");
        if (it5 != null) {
            getBinding().tvRemoveAds.setText(it5.price);
            getBinding().layoutRemoveAds.setOnClickListener(new PurchaseClickListener(this, it5, 0));
        }
    }

    public final MarketBinding getBinding() {
        return (MarketBinding) this.bindingLazy.getValue();
    }

    /**
     * Starts LoadItemJob on the main dispatcher with the product and detail; the dispatcher read
     * first is not used.
     */
    public final void handlePurchase(ProductDetail product, Object detail) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Purchase handling runs on the main dispatcher.
        CoroutineLauncher.launch(this, Dispatchers.getMain(), 0, new LoadItemJob(this, product, detail, null), 2);
    }
}
