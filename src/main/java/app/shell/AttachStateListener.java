/*
 * Starts a repeating sweep of the button's flash image when the listened view attaches while
 * visible, and stops it on detach. The animator field is the only state the two callbacks share:
 * attach stores it, and detach cancels and clears it, so a detach with no running sweep just hides
 * the flash.
 */
package app.shell;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import com.alnobex.games.common.ui.AnimationButtonView;

/**
 * Runs an AnimationButtonView's flash while the view it listens on is attached and shown (kind 6):
 * the flash sweeps across the button again and again and is hidden on detach.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final Object target;
    public final int kind;
    public ValueAnimator animator;

    public AttachStateListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // A view attached while not VISIBLE gets no animator, so the flash keeps its current
        // visibility until detach hides it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        AnimationButtonView button = (AnimationButtonView) target;
        ImageView flash = button.flashView;
        flash.setVisibility(View.VISIBLE);
        ValueAnimator sweep = ValueAnimator.ofFloat(0f, 1f);
        sweep.setDuration(1200);
        sweep.setStartDelay(600);
        sweep.setRepeatCount(ValueAnimator.INFINITE);
        sweep.addUpdateListener(animation -> {
            float travel = button.getWidth() + flash.getWidth();
            // Translation runs from minus the flash's width, just left of the button, to the
            // button's width, just past its right edge. For example, a 200 px button and a 40 px
            // flash give a travel of 240, so a value of 0 maps to -40 and a value of 1 maps to
            // 200. The widths are read on every frame, so a relayout is followed.
            flash.setTranslationX(-flash.getWidth() + travel * (float) animation.getAnimatedValue());
        });
        sweep.start();
        animator = sweep;
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // With an infinite repeat the sweep never ends by itself, so this cancel is what stops it.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        ((AnimationButtonView) target).flashView.setVisibility(View.GONE);
    }
}
