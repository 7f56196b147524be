package com.alnobex.minigames.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import board.TouchBoard;

import kotlin.jvm.functions.Function0;

import play.Drawer;

/**
 * The view of a touch mini-game: once ready it lays the board out for its size, draws it with the
 * drawer and hands it the touches of each gesture that its touch gate lets begin.
 */
public class MiniGameSurfaceView extends View {
    public TouchBoard board;
    public Drawer drawer;
    public boolean ready;
    private Bitmap bitmap;
    /** Asked at each touch down whether a gesture may begin (true); the screen's gate of the level. */
    private Function0<Boolean> onInterceptTouchBegin;
    /** Whether the gate let the current gesture begin. */
    private boolean touching;
    /** Set to TRUE once per view, when it draws its first frame; later boards leave it as it is. */
    private final MutableLiveData<Boolean> firstFrameLiveData = new MutableLiveData<>();

    public MiniGameSurfaceView(Context context) {
        super(context);
    }

    public MiniGameSurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setOnInterceptTouchBegin(Function0<Boolean> gate) {
        this.onInterceptTouchBegin = gate;
    }

    public MutableLiveData<Boolean> getFirstFrameLiveData() {
        return firstFrameLiveData;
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
        if (firstFrameLiveData.getValue() == null) {
            firstFrameLiveData.setValue(Boolean.TRUE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!ready) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touching = onInterceptTouchBegin == null || onInterceptTouchBegin.invoke();
        }
        if (!touching) {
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
