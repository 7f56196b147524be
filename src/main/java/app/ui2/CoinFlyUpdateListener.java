package app.ui2;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.widget.ImageView;

import java.util.List;

/**
 * Moves each coin icon in a straight line from its start point to the target as the animation runs
 * from 0 to 1; at 1 every icon is centred on the target.
 */
public final class CoinFlyUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final List<ImageView> coins;
    public final List<Point> starts;
    public final Point target;
    public final int kind;

    public CoinFlyUpdateListener(List<ImageView> coins, List<Point> starts, Point target, int kind) {
        this.coins = coins;
        this.starts = starts;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (float) animation.getAnimatedValue();
        for (int n = 0; n < coins.size(); n++) {
            Point start = starts.get(n);
            ImageView coin = coins.get(n);
            coin.setTranslationX((target.x - start.x) * fraction);
            coin.setTranslationY((target.y - start.y) * fraction);
        }
    }
}
