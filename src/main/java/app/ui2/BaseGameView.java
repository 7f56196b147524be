/*
 * Abstract pausable view that owns a Board and draws it each frame. Before the subclass's
 * drawBoard runs, the board is laid out again whenever its stored size no longer matches the view.
 * checkGameState reports progress through the callback and calls onBoardReady once the board is
 * solved. Touches pass only while a board is set, and firstFrameLiveData is posted true once, on
 * the second drawn frame.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;

import game.Board;

import geometry.Size;

import views.PausableView;

public abstract class BaseGameView extends PausableView {
    public Board board;
    public AdCallback gameStatusCallback;
    public kotlin.jvm.functions.Function0 onInterceptTouchBegin;
    public boolean debugMode;
    /**
     * Both flags are volatile so a write made on one thread is seen on others. Together they let
     * firstFrameLiveData fire only once.
     */
    public volatile boolean frameSeen = false;
    public volatile boolean firstFrameNotified = false;
    public final androidx.lifecycle.MutableLiveData firstFrameLiveData = new androidx.lifecycle.MutableLiveData();

    public BaseGameView(Context context) {
        super(context);
    }

    public BaseGameView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Returns at once with no board. Otherwise onSuccess fires on every call, and only a solved
     * board goes on to onBoardReady followed by onFailure, in that order.
     */
    public final void checkGameState() {
        Board board = this.board;
        if (board == null) {
            return;
        }
        AdCallback gameStatusCallback = this.gameStatusCallback;
        if (gameStatusCallback != null) {
            gameStatusCallback.onSuccess();
        }
        if (!board.isSolved()) {
            return;
        }
        onBoardReady();
        AdCallback gameStatusCallback2 = this.gameStatusCallback;
        if (gameStatusCallback2 != null) {
            gameStatusCallback2.onFailure();
        }
    }

    public void onBoardReady() {
    }

    @Override
    public final void drawFrame(Canvas canvas) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Clears every pixel to transparent first, so nothing from the previous frame remains even
        // when no board is set and the method returns early.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Board board = this.board;
        if (board == null) {
            return;
        }
        // Layout is redone when there is no stored size, or its width or height differs from the
        // view's. For example, a stored 1080 by 1800 in a 1080 by 1920 view passes the width test
        // and fails the height one, so layoutBoard runs before drawing.
        Size size = board.layout;
        if (size != null) {
            Float boardWidth = size.getWidth();
            float width = getWidth();
            if (boardWidth == null || boardWidth.floatValue() != width) {
                layoutBoard(board, (float) getWidth(), (float) getHeight());
            } else {
                Size size2 = board.layout;
                Float boardHeight = size2 != null ? size2.getHeight() : null;
                float height = getHeight();
                if (boardHeight == null || boardHeight.floatValue() != height) {
                    layoutBoard(board, (float) getWidth(), (float) getHeight());
                }
            }
        } else {
            layoutBoard(board, (float) getWidth(), (float) getHeight());
        }
        drawBoard(canvas, board);
        // The live data fires on the second drawn frame, not the first.
        if (!this.frameSeen) {
            this.frameSeen = true;
        } else {
            if (this.firstFrameNotified) {
                return;
            }
            // Set before posting so every later frame returns at the check above. postValue hands
            // the value to the main thread, whichever thread draws.
            this.firstFrameNotified = true;
            this.firstFrameLiveData.postValue(Boolean.TRUE);
        }
    }

    public abstract void drawBoard(Canvas canvas, Board board);

    public abstract void layoutBoard(Board board, float width, float height);

    public final Board getBoard() {
        return this.board;
    }

    public final boolean getDebugMode() {
        return this.debugMode;
    }

    public final androidx.lifecycle.MutableLiveData getFirstFrameLiveData() {
        return this.firstFrameLiveData;
    }

    public final AdCallback getGameStatusCallback() {
        return this.gameStatusCallback;
    }

    public final kotlin.jvm.functions.Function0 getOnInterceptTouchBegin() {
        return this.onInterceptTouchBegin;
    }

    public final void setBoard(Board board) {
        this.board = board;
    }

    public final void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public final void setGameStatusCallback(AdCallback callback) {
        this.gameStatusCallback = callback;
    }

    public final void setOnInterceptTouchBegin(kotlin.jvm.functions.Function0 function0) {
        this.onInterceptTouchBegin = function0;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(motionEvent, "event");
        if (this.board == null) {
            return false;
        }
        kotlin.jvm.functions.Function0 function0 = this.onInterceptTouchBegin;
        if (function0 != null && !((Boolean) function0.invoke()).booleanValue()) {
            return false;
        }
        return super.dispatchTouchEvent(motionEvent);
    }
}
