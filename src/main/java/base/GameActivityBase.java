package base;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import app.bridge.CoroutineLauncher;

import billing.PremiumFlags;

/**
 * The base of the app's screens under the name most of them extend (also imported as
 * gamecore/game/ui/app.game.GameActivityBase); a BaseActivity, so each is handed on where one is expected.
 * A game screen names its board's view and picture here, which the blurred popups' background shows.
 */
public abstract class GameActivityBase extends BaseActivity {
    /** The view that shows the board, or null where the screen has none. */
    protected View getBoardView() {
        return null;
    }

    /** The board's own picture, drawn over its view in {@link #captureScreenshot}; null when there is none. */
    protected Bitmap getBoardBitmap() {
        return null;
    }

    /** The window as shown, for the blurred background of a popup, with the board's own bitmap on top. */
    public final Bitmap captureScreenshot() {
        Bitmap bitmap = CoroutineLauncher.captureView(getWindow().getDecorView());
        View board = getBoardView();
        Bitmap boardBitmap = board == null ? null : getBoardBitmap();
        if (boardBitmap == null) {
            return bitmap;
        }
        Rect windowRect = new Rect();
        getWindow().getDecorView().getGlobalVisibleRect(windowRect);
        Rect viewRect = new Rect();
        board.getGlobalVisibleRect(viewRect);
        viewRect.offset(-windowRect.left, -windowRect.top);
        new Canvas(bitmap).drawBitmap(boardBitmap, null, viewRect, null);
        return bitmap;
    }

    /** The ad tag marks what a rewarded ad pays for: hidden until the ad-free flag is known, then shown unless ad-free. */
    protected final void observeAdFree(View adTag) {
        if (adTag == null) {
            return;
        }
        adTag.setVisibility(View.GONE);
        PremiumFlags.adFreeLive.observe(this, isAdFree ->
                adTag.setVisibility(Boolean.TRUE.equals(isAdFree) ? View.GONE : View.VISIBLE));
    }
}
