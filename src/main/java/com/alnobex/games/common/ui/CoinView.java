/*
 * Coin counter view. It inflates layout_coin, checks that its three children exist and binds them.
 * It observes PlayTimeStore.playTimeLive through a ViewObserver whose subscription follows the
 * window attach state. It also fixes its own height unless the parent gives an exact one.
 */
package com.alnobex.games.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.progress.PlayTimeStore;

import com.applovin.mediation.nativeAds.a_2;

import databinding.CoinBinding;

import platform.LevelFinishedCallback;

import viewbinding.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import saiwen.game.syberen.R;

import units.TimeFormatter;

import observers.ViewObserver;

public final class CoinView extends FrameLayout {
    public static final int DEFAULT_OFFSET;

    public final CoinBinding binding;

    static {
        DEFAULT_OFFSET = 0;
    }

    public CoinView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated without attaching, then added by hand, so root is the layout itself and not
        // this FrameLayout.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_coin, this, false);
        addView(root);
        // missingViewId always holds the id being looked up, so the exception names the first
        // missing child. If iv_icon is found but iv_icon_plus is not, the message names
        // iv_icon_plus.
        int missingViewId = R.id.iv_icon;
        AppCompatImageView ivIcon = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_icon, root);
        if (ivIcon != null) {
            missingViewId = R.id.iv_icon_plus;
            AppCompatImageView ivIconPlus = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_icon_plus, root);
            if (ivIconPlus != null) {
                missingViewId = R.id.tv_coin;
                AppCompatTextView tvCoin = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_coin, root);
                if (tvCoin != null) {
                    this.binding = new CoinBinding((ConstraintLayout) root, ivIcon, ivIconPlus, tvCoin, 0);
                    LiveData liveData = PlayTimeStore.playTimeLive;
                    ViewObserver observer = new ViewObserver(this, 1);
                    Intrinsics.checkNotNullParameter(liveData, "liveData");
                    // The attach listener below only reacts to later attach changes, so a view
                    // that is already attached starts observing here.
                    if (isAttachedToWindow()) {
                        liveData.observeForever(observer);
                    }
                    // The same live data and observer go to the listener, so it subscribes and
                    // unsubscribes the same pair.
                    addOnAttachStateChangeListener(new LevelFinishedCallback(liveData, 3, observer));
                    setOnClickListener(new a_2(this, 8));
                    return;
                }
            }
        }
        // Reached only when one of the three ids is missing; construction then fails and binding
        // stays unset.
        String missingId = root.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ImageView getIconView() {
        AppCompatImageView ivIcon = (AppCompatImageView) this.binding.ivIcon;
        Intrinsics.checkNotNullExpressionValue(ivIcon, "mView.ivIcon");
        return ivIcon;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // height is fixed to 25dp unless it is given exactly
        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.EXACTLY) {
            // Even an AT_MOST bound is replaced, so the view can be taller than the parent allows.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(TimeFormatter.dp(25.0f), View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
