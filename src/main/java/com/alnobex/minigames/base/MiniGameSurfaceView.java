package com.alnobex.minigames.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import board.TouchBoard;

import play.Drawer;

/**
 * The view of a touch mini-game: once ready it lays the board out for its size, draws it with the
 * drawer and hands it the touches while the board takes them.
 */
public class MiniGameSurfaceView extends View {
    public TouchBoard board;
    public Drawer drawer;
    public boolean ready;
    private Bitmap bitmap;

    public MiniGameSurfaceView(Context context) {
        super(context);
    }

    public MiniGameSurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /** An offscreen picture of the board at the view's size, drawn when a level ends; null before layout. */
    public Bitmap getBitmap() {
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        if (bitmap == null || bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) {
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        }
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!ready) {
            return;
        }
        if (board.layout == null || board.layout.getWidth() != getWidth() || board.layout.getHeight() != getHeight()) {
            board.layout = board.createLayout(getWidth(), getHeight());
            board.onLayout(board.layout);
        }
        if (drawer.draw(canvas, board)) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!ready || !board.touchEnabled || board.animating) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                board.onTouchDown(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                board.onTouchMove(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                board.onTouchUp(event.getX(), event.getY());
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }
}
