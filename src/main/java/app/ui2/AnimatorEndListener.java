/*
 * Runs cleanup when an animation ends, and kind picks the target type: kind 0 clears all child
 * views of a CoinAnimationView, while any other kind first runs a CoinRewardPopup's dismiss
 * callback and then dismisses that popup.
 */
package app.ui2;

import android.animation.Animator;

import com.alnobex.games.common.ui.CoinAnimationView;

import kotlin.jvm.functions.Function0;

public final class AnimatorEndListener implements android.animation.Animator.AnimatorListener {
    public final int kind;
    /**
     * onAnimationEnd casts this to CoinAnimationView or CoinRewardPopup, so its real type must
     * match kind.
     */
    public final Object target;

    public AnimatorEndListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public void onAnimationRepeat(Animator animator) {
    }

    public void onAnimationStart(Animator animator) {
    }

    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((CoinAnimationView) this.target).removeAllViews();
                break;
            default:
                CoinRewardPopup popup = (CoinRewardPopup) this.target;
                Function0 provider0 = popup.onDismissCallback;
                if (provider0 != null) {
                    provider0.invoke();
                }

                popup.dismiss();
                break;
        }
    }
}
