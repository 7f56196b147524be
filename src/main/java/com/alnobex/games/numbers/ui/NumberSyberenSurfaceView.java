/*
 * Draws a number sliding board and handles touches on it. drawBoard relies on the layout and text
 * size that layoutBoard sets: it computes the board layout and sizes the shared paint's text so
 * the largest number fits a cell. drawBoard then paints each block as a tinted bitmap with its
 * number or, for the character block, as an inset rounded rectangle. A touch slides the block
 * under the finger, on touch down or, in the other mode, on touch up after a gesture that stayed
 * within the touch slop. Each successful slide is followed by checkGameState.
 */
package com.alnobex.games.numbers.ui;

import app.bridge.CoroutineLauncher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import units.TimeFormatter;

import geometry.Size;

import board.Block;
import board.LayoutContext;

import kotlin.jvm.internal.Intrinsics;

import bitmap.BitmapLoader;

import game.syberen.NumberSyberenBlock;
import game.syberen.NumberSyberenBoard;

import syberen.ui.KeyAction;
import syberen.ui.PaintFactory;

import game.Board;

import app.ui2.BaseLevelView;

public final class NumberSyberenSurfaceView extends BaseLevelView {
    /**
     * With OnKeyDown a block slides as soon as it is touched; otherwise the down position is
     * recorded, and with OnKeyUp the slide waits for touch up and happens only if the finger did
     * not drag.
     */
    public KeyAction clickMode;
    /**
     * A single Paint is shared by drawing and text measuring, so the text size set in layoutBoard
     * carries over to drawBoard.
     */
    public final kotlin.Lazy paintLazy;
    public final kotlin.Lazy bitmapLazy;
    /**
     * Down position and drag flag for the touch-up mode; hasMoved is reset on each down.
     */
    public final PointF touchPoint;
    public boolean hasMoved;

    public NumberSyberenSurfaceView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        this.clickMode = KeyAction.OnKeyDown;
        this.paintLazy = CoroutineLauncher.lazy(PaintFactory.INSTANCE);
        this.bitmapLazy = CoroutineLauncher.lazy(new BitmapLoader(this, 14));
        this.touchPoint = new PointF();
    }

    public final KeyAction getClickMode() {
        return this.clickMode;
    }

    public final void setClickMode(KeyAction clickMode) {
        Intrinsics.checkNotNullParameter(clickMode, "<set-?>");

        this.clickMode = clickMode;
    }

    private final Paint getMPaint() {
        return (Paint) this.paintLazy.getValue();
    }

    private final Bitmap getBitmapMain() {
        return (Bitmap) this.bitmapLazy.getValue();
    }

    @Override
    public final void drawBoard(Canvas canvas, Board board) {
        NumberSyberenBoard nBoard = (NumberSyberenBoard) board;
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        Block[] blocks = nBoard.blocks;
        int count = blocks.length;

        for(int i = 0; i < count; ++i) {
            NumberSyberenBlock block = (NumberSyberenBlock)blocks[i];
            RectF rect = nBoard.boundsOf(block);
            if (!block.character) {
                // Canvas.drawBitmap only uses the paint's alpha, so this color draws the bitmap at
                // 0x77 alpha.
                this.getMPaint().setColor(Color.parseColor("#77ffffff"));
                canvas.drawBitmap(this.getBitmapMain(), null, rect, this.getMPaint());
                // -1 is opaque white, used for the number.
                this.getMPaint().setColor(-1);
                String text = String.valueOf(block.value);
                // The baseline is centerY + textHeight / 2 - descent, which centers the glyph box:
                // with ascent -30 and descent 8, the height is 38 and the baseline sits 11 below
                // the center.
                float textHeight = this.getMPaint().getFontMetrics().descent - this.getMPaint().getFontMetrics().ascent;
                float textWidth = this.getMPaint().measureText(text);
                canvas.drawText(text, rect.centerX() - textWidth / 2.0F, textHeight / 2.0F - this.getMPaint().getFontMetrics().descent + rect.centerY(), this.getMPaint());
            } else {
                RectF inner = new RectF(rect);
                Size layoutInfo = nBoard.layout;
                Intrinsics.checkNotNull(layoutInfo);
                // The inset is 10% of the grid size on each side and the corner radius 20% of the
                // inner size: with grid size 100 the inset is 10, and an inner box 80 wide gets a
                // radius of 16.
                float inset = ((LayoutContext) layoutInfo).gridSize * 0.1F;
                inner.left += inset;
                inner.right -= inset;
                inner.top += inset;
                inner.bottom -= inset;
                this.getMPaint().setColor(Color.parseColor("#33ffffff"));
                canvas.drawRoundRect(inner, inner.width() * 0.2F, inner.height() * 0.2F, this.getMPaint());
            }
        }

    }

    @Override
    public final void layoutBoard(Board board, float l, float t) {
        NumberSyberenBoard nBoard = (NumberSyberenBoard) board;
        // The layout must run first, because it sets the layout read below.
        NumberSyberenBoard.computeLayout(nBoard, this.getWidth(), this.getHeight(), TimeFormatter.dp(5.0F), 0.1F, TimeFormatter.dp(7.0F), TimeFormatter.dp(3.0F));
        // The largest number on the board decides the text size
        String widestText = String.valueOf(nBoard.cols * nBoard.rows - 1);
        Size layoutInfo = nBoard.layout;
        Intrinsics.checkNotNull(layoutInfo);
        // Text may use up to 80% of a cell, so grid size 100 gives 80; on a 4x4 board the widest
        // text is 15, from cols * rows - 1.
        float maxSize = ((LayoutContext) layoutInfo).gridSize * 0.8F;

        // Shrinks the size one pixel at a time from the maximum until both the line height and the
        // widest text fit, leaving the paint at that size; if nothing fits, the paint keeps the
        // last size tried.
        for(float textSize = maxSize; textSize > 0.0F; --textSize) {
            this.getMPaint().setTextSize(textSize);
            float descent = this.getMPaint().getFontMetrics().descent;
            float ascent = this.getMPaint().getFontMetrics().ascent;
            float textHeight = descent - ascent;
            float textWidth = this.getMPaint().measureText(widestText);
            if (textHeight <= maxSize && textWidth <= maxSize) {
                return;
            }
        }

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Board current = this.getBoard();
        boolean handled;
        if (current == null) {
            handled = false;
        } else {
            NumberSyberenBoard nBoard = (NumberSyberenBoard) current;
            switch (event.getAction()) {
                case 0:
                    // Only the first block under the finger that actually slides counts; returning
                    // false when none does means this view gets no further events for the gesture.
                    if (this.clickMode == KeyAction.OnKeyDown) {
                        Block[] blocks = nBoard.blocks;
                        int count = blocks.length;

                        for(int i = 0; i < count; ++i) {
                            NumberSyberenBlock block = (NumberSyberenBlock)blocks[i];
                            if (nBoard.boundsOf(block).contains(event.getX(), event.getY()) && nBoard.slideBlock(block)) {
                                this.checkGameState();
                                return true;
                            }
                        }

                        handled = false;
                        return handled;
                    } else {
                        // Returning true keeps the MOVE and UP events of this gesture coming here.
                        this.touchPoint.set(event.getX(), event.getY());
                        this.hasMoved = false;
                        return true;
                    }
                case 1:
                    // The parent may intercept touches again once the finger lifts.
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                    if (!this.hasMoved && this.clickMode == KeyAction.OnKeyUp) {
                        Block[] blocks = nBoard.blocks;
                        int count = blocks.length;

                        for(int i = 0; i < count; ++i) {
                            NumberSyberenBlock block = (NumberSyberenBlock)blocks[i];
                            if (nBoard.boundsOf(block).contains(event.getX(), event.getY()) && nBoard.slideBlock(block)) {
                                this.checkGameState();
                                return false;
                            }
                        }
                    }
                    break;
                case 2:
                    // Distances are measured from the down position on each axis separately, so a
                    // diagonal drag counts as soon as either axis passes the slop.
                    float dx = Math.abs(event.getX() - this.touchPoint.x);
                    float dy = Math.abs(event.getY() - this.touchPoint.y);
                    float touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
                    // Moving past the touch slop turns the gesture into a drag
                    if (dx > touchSlop || dy > touchSlop) {
                        this.hasMoved = true;
                        // Stops a scrolling parent from taking over the drag.
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    break;
                case 3:
                    // A cancelled gesture also releases the parent, then goes to the base view.
                    this.getParent().requestDisallowInterceptTouchEvent(false);
            }

            handled = super.onTouchEvent(event);
        }

        return handled;
    }

    /**
     * Constructor used for layout inflation; it repeats the field setup of the first constructor,
     * so the two must be changed together.
     */
    public NumberSyberenSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        this.clickMode = KeyAction.OnKeyDown;
        this.paintLazy = CoroutineLauncher.lazy(PaintFactory.INSTANCE);
        this.bitmapLazy = CoroutineLauncher.lazy(new BitmapLoader(this, 14));
        this.touchPoint = new PointF();
    }
}
