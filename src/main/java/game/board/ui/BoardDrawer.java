/*
 * Paints the controller's grid each frame. Every block cell is drawn as a square, in a palette
 * color once visited and black otherwise. The circle bitmap is drawn over the cursor cell, and a
 * remaining-steps label appears when the level has a step limit. The grid and circle are drawn
 * inside a translated canvas, so the shake offsets move only the board. draw also installs the
 * shake as the controller's moveListener, so each swipe starts a short animation that later frames
 * pick up through offsetX and offsetY.
 */
package game.board.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.CycleInterpolator;

import app.bridge.CoroutineLauncher;

import board.GridSpec;
import board.MutablePoint;
import board.TouchBoard;

import com.alnobex.games.frame.startup.StartUpContext;

import play.Drawer;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import saiwen.game.syberen.R;


public final class BoardDrawer implements Drawer {

    /**
     * The palette entry is chosen by modulo, and LevelGame passes the level id, so each level
     * keeps one color. Example: seed 7 with six colors gives index 1.
     */
    public final int colorSeed;

    public final Lazy paint;

    public float offsetX;

    public float offsetY;

    public final Integer[] palette;

    public final RectF cellRect;

    public final Lazy circleBitmap;

    public ValueAnimator moveAnimator;

    public final Function1 refresher;

    public BoardDrawer(int colorSeed) {
        this.colorSeed = colorSeed;
        // The paint and the circle bitmap come from Lazy wrappers and are read through getValue.
        this.paint = CoroutineLauncher.lazy(LazyResource.TEXT_PAINT);
        this.palette = new Integer[]{Integer.valueOf(Color.parseColor("#ED3A49")), Integer.valueOf(Color.parseColor("#F3913D")), Integer.valueOf(Color.parseColor("#F6C346")), Integer.valueOf(Color.parseColor("#3E79F6")), Integer.valueOf(Color.parseColor("#DB56F9")), Integer.valueOf(Color.parseColor("#6AE67C"))};
        this.cellRect = new RectF();
        this.circleBitmap = CoroutineLauncher.lazy(LazyResource.CIRCLE_BITMAP);
        this.refresher = this::shake;
    }

    @Override
    public final boolean draw(Object obj, TouchBoard touchBoard) {
        Canvas canvas = (Canvas) obj;
        BoardController controller = (BoardController) touchBoard;
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        GridSpec layout = (GridSpec) controller.layout;
        if (layout == null) {
            return false;
        }
        // This is reassigned on every frame, so swipes made before the first draw get no shake.
        controller.moveListener = this.refresher;
        canvas.save();
        canvas.translate(this.offsetX, this.offsetY);
        RectF bounds = layout.bounds;
        float top = bounds.top;
        // One shared Paint serves the cells, the circle and the text, so its color and style are
        // reset before each use.
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        getPaint().setStrokeWidth(1.0f);
        int row = 0;
        float gap;
        float cellSize;
        while (true) {
            int rows = layout.rows;
            gap = layout.gap;
            cellSize = layout.cellSize;
            if (row >= rows) {
                break;
            }
            float left = bounds.left;
            for (int column = 0; column < layout.columns; column++) {
                if (((LevelData) controller.getLevel()).blocks[row][column] != BlockType.NONE) {
                    Paint cellPaint = getPaint();
                    Boolean[][] coloredBlocks = controller.coloredBlocks;
                    if (coloredBlocks == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("coloredBlocks");
                        throw null;
                    }
                    // Colored cells use the level's palette color, the rest stay black
                    int color;
                    if (coloredBlocks[row][column]) {
                        Integer[] colors = this.palette;
                        int length = colors.length;
                        color = colors[this.colorSeed % length];
                    } else {
                        color = -16777216;
                    }
                    cellPaint.setColor(color);
                    canvas.drawRect(Math.round(left), Math.round(top), Math.round(left + cellSize), Math.round(top + cellSize), getPaint());
                }
                // Cells advance by cellSize + gap; empty cells are not drawn but still take up
                // their space.
                left = cellSize + gap + left;
            }
            top += cellSize + gap;
            row++;
        }
        float boardLeft = bounds.left;
        MutablePoint cursor = controller.cursor;
        float cursorX = cursor.x.floatValue();
        float step = cellSize + gap;
        // The cursor cell's origin uses the same pitch as the grid. Example: cellSize 100, gap 10
        // and cursor (2,1) put the circle at bounds.left + 220 and bounds.top + 110.
        float circleLeft = cursorX * step + boardLeft;
        float boardTop = bounds.top;
        float circleTop = cursor.y.floatValue() * step + boardTop;
        RectF rect = this.cellRect;
        rect.set(circleLeft, circleTop, circleLeft + cellSize, circleTop + cellSize);
        // A null source rect draws the whole bitmap scaled into the cursor cell.
        canvas.drawBitmap((Bitmap) this.circleBitmap.getValue(), null, rect, getPaint());
        // Restoring before the label keeps the shake offset off the text.
        canvas.restore();
        // -1 is opaque white as an ARGB int.
        getPaint().setColor(-1);
        getPaint().setStyle(Paint.Style.FILL);
        Number maxSteps = ((LevelData) controller.getLevel()).maxSteps;
        if (maxSteps != null) {
            int limit = maxSteps.intValue();
            float centerX = canvas.getWidth() / 2.0f;
            float bottom = bounds.bottom;
            // centerY lies midway between the board's bottom and the canvas bottom. The baseline
            // is then shifted by half the text height minus the descent, so the glyphs center
            // vertically there.
            float centerY = (canvas.getHeight() - bounds.bottom) / 2.0f + bottom;
            Paint textPaint = getPaint();
            Context context = StartUpContext.config.getContext();
            Object[] args = new Object[1];
            int remaining = limit - controller.steps;
            // Remaining steps are clamped at zero, so the label never shows a negative count.
            args[0] = remaining < 0 ? 0 : remaining;
            String string = context.getString(R.string.left_steps, args);
            Intrinsics.checkNotNullExpressionValue(string, "StartUpContext.context.g\u2026east(0)\n                )");
            Intrinsics.checkNotNullParameter(textPaint, "paint");
            // Draw the remaining steps centered below the board
            canvas.drawText(string, centerX - textPaint.measureText(string) / 2.0f,
                    (textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent) / 2.0f + centerY
                    - textPaint.getFontMetrics().descent, textPaint);
        }
        return true;
    }

    /**
     * Shakes the board along the move's axis for 250 ms, cancelling a shake still running.
     */
    private Unit shake(Object direction) {
        if (this.moveAnimator != null) {
            this.moveAnimator.cancel();
        }
        boolean horizontal = direction == Direction.LEFT || direction == Direction.RIGHT;
        // The cycle interpolator swings the fraction back and forth for two and a half cycles
        // within the 250 ms, so the offset oscillates.
        ValueAnimator animator = ValueAnimator.ofFloat(-2.0f, 2.0f);
        animator.setDuration(250L);
        animator.setInterpolator(new CycleInterpolator(2.5f));
        // Only the move's axis is offset, and the other axis is zeroed, so a cancelled shake on
        // the other axis leaves no lingering offset once this one updates.
        animator.addUpdateListener(update -> {
            float value = (Float) update.getAnimatedValue();
            this.offsetX = horizontal ? value : 0.0f;
            this.offsetY = horizontal ? 0.0f : value;
        });
        animator.start();
        this.moveAnimator = animator;
        return Unit.INSTANCE;
    }

    public final Paint getPaint() {
        return (Paint) this.paint.getValue();
    }
}
