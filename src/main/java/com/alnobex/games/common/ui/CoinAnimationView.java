package com.alnobex.games.common.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class CoinAnimationView extends FrameLayout {
    public static final int DEFAULT_VALUE;
    /** The gravity the coin flights start and end at: the centre of a view (Gravity.CENTER). */
    public static final int DEFAULT_GRAVITY = Gravity.CENTER;

    public ValueAnimator animator;

    static {
        DEFAULT_VALUE = 0;
    }

    public CoinAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Places a 1x1 box inside the image view's screen bounds by the given gravity and offsets,
     * and returns its center relative to this view.
     */
    public final Point computeGravityPosition(ImageView imageView, int gravity, int panningX, int panningY) {
        Rect rect = new Rect();
        int[] iArr = new int[2];
        imageView.getLocationOnScreen(iArr);
        Rect rect2 = new Rect(iArr[0], iArr[1], iArr[0] + imageView.getWidth(), iArr[1] + imageView.getHeight());
        // A 1x1 box turns the result into a point; offsets move it from the gravity edge, e.g.
        // LEFT with panningX 10 lands 10 px inside the image's left.
        Gravity.apply(gravity, 1, 1, rect2, panningX, panningY, rect);
        int[] iArr2 = new int[2];
        getLocationOnScreen(iArr2);
        // Subtracting this view's own screen position turns screen coordinates into coordinates
        // local to this view.
        return new Point(rect.centerX() - iArr2[0], rect.centerY() - iArr2[1]);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Animator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // Canceling on detach stops a running animator from outliving the view.
            valueAnimator.cancel();
        }
    }
}
