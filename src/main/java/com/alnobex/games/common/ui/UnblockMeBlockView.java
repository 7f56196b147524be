/*
 * Builds a block tile. It inflates a fixed layout as its only child and fills it from two styled
 * drawables: the first becomes the content panel's background and the second becomes the icon
 * image.
 */
package com.alnobex.games.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import attrs.StyleableAttrs;

import saiwen.game.syberen.R;

public final class UnblockMeBlockView extends FrameLayout {
    public UnblockMeBlockView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 0);
        // attachToRoot is false, so the layout's own root is returned and then added by hand as
        // the single child.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_unblock_me_block, this, false);
        addView(inflate);
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.unblockMeBlockView, 0, 0);
        Drawable drawable = typedArrayObtainStyledAttributes.getDrawable(0);
        Drawable drawable2 = typedArrayObtainStyledAttributes.getDrawable(1);
        // Both drawables are read before recycle. A drawable attribute that is not set gives null,
        // which leaves the background or icon empty.
        typedArrayObtainStyledAttributes.recycle();
        inflate.findViewById(R.id.ll_content).setBackground(drawable);
        ((ImageView) inflate.findViewById(R.id.iv_icon)).setImageDrawable(drawable2);
    }
}
