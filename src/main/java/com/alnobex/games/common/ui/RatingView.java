/*
 * Draws a horizontal row of star images. The star count and the spacing between stars come from
 * the ratingView styled attributes. setStarCount adds or removes stars at the end of the row until
 * the child count equals starCount, and puts the stored margin before every star except the first.
 */
package com.alnobex.games.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import attrs.StyleableAttrs;

import saiwen.game.syberen.R;

public final class RatingView extends LinearLayout {
    public int starCount;
    public final int starMargin;

    public RatingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        // 0 is LinearLayout.HORIZONTAL, so the stars sit side by side.
        setOrientation(0);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableAttrs.ratingView, 0, 0);
        // The margin must be read before setStarCount runs, because new stars take their start
        // margin from it; a missing attribute gives 0 px.
        this.starMargin = typedArray.getDimensionPixelSize(0, 0);
        setStarCount(typedArray.getInt(1, 0));
        typedArray.recycle();
    }

    public final int getStarCount() {
        return this.starCount;
    }

    public final void setStarCount(int count) {
        this.starCount = count;
        // When shrinking, stars are removed from the end. For example, 5 children and a count of 3
        // remove index 4 and then index 3. A negative count removes every star.
        if (getChildCount() >= this.starCount) {
            while (getChildCount() > this.starCount) {
                removeViewAt(getChildCount() - 1);
            }
            return;
        }
        while (getChildCount() < this.starCount) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(R.mipmap.star_fill);
            // -2 is WRAP_CONTENT for the width and -1 is MATCH_PARENT for the height, so each star
            // takes the row's height and keeps its aspect ratio through adjustViewBounds.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -1);
            imageView.setLayoutParams(layoutParams);
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // Every star but the first is spaced from the previous one
            if (getChildCount() != 0) {
                layoutParams.setMarginStart(this.starMargin);
            }
            addView(imageView);
        }
    }
}
