/*
 * Card with no elevation, 10dp corners and a transparent background, holding a hidden,
 * half-transparent flash image.
 */
package com.alnobex.games.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import units.TimeFormatter;

import kotlin.jvm.internal.Intrinsics;

import saiwen.game.syberen.R;

public final class AnimationButtonView extends CardView {
    public final ImageView flashView;

    public AnimationButtonView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.flashView = new ImageView(context);
        setCardElevation(0.0f);
        setRadius(TimeFormatter.dp(10.0f));
        setCardBackgroundColor(0);
        // -2 and -1 are WRAP_CONTENT width and MATCH_PARENT height, so the flash fills the card's
        // height and its width follows the image's aspect ratio.
        addView(this.flashView, new FrameLayout.LayoutParams(-2, -1));
        this.flashView.setImageResource(R.mipmap.flash);
        this.flashView.setAdjustViewBounds(true);
        this.flashView.setVisibility(View.GONE);
        this.flashView.setAlpha(0.5f);
    }
}
