package animation;

import android.animation.ValueAnimator;

import game.board.ui.BoardDrawer;
import game.board.ui.Direction;

/**
 * Moves a board by a shake animator's value along the axis of the refused move (kind 1), as
 * BoardDrawer does for its own shake.
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final Direction direction;
    public final int kind;
    public final BoardDrawer drawer;

    public AnimatorUpdateDispatcher(Direction direction, int kind, BoardDrawer drawer) {
        this.direction = direction;
        this.kind = kind;
        this.drawer = drawer;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        boolean horizontal = direction == Direction.LEFT || direction == Direction.RIGHT;
        drawer.offsetX = horizontal ? value : 0.0f;
        drawer.offsetY = horizontal ? 0.0f : value;
    }
}
