package game.board.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import app.bridge.g_2;

import board.GridSpec;
import board.MutablePoint;
import board.TouchBoard;

import com.alnobex.games.frame.startup.StartUpContext;

import play.Drawer;

import qb.x_2;

import saiwen.game.syberen.R;

import app.ui2.UiCallback;

import util.TimeFormatter;

import we.h_2;

public final class BoardDrawer implements Drawer {

    public final int colorSeed;

    public final h_2 paint;

    public float offsetX;

    public float offsetY;

    public final Integer[] palette;

    public final RectF cellRect;

    public final h_2 circleBitmap;

    public ValueAnimator moveAnimator;

    public final UiCallback refresher;

    /**
     * colorSeed picks the palette entry for colored cells as colorSeed % 6. For example, seed 8
     * gives index 2.
     */
    public BoardDrawer(int colorSeed) {
        this.colorSeed = colorSeed;
        this.paint = g_2.A(LazyResource.TEXT_PAINT);
        this.palette = new Integer[]{Integer.valueOf(Color.parseColor("#ED3A49")), Integer.valueOf(Color.parseColor("#F3913D")), Integer.valueOf(Color.parseColor("#F6C346")), Integer.valueOf(Color.parseColor("#3E79F6")), Integer.valueOf(Color.parseColor("#DB56F9")), Integer.valueOf(Color.parseColor("#6AE67C"))};
        this.cellRect = new RectF();
        this.circleBitmap = g_2.A(LazyResource.CIRCLE_BITMAP);
        this.refresher = new UiCallback(this, 10);
    }

    @Override
    public final boolean draw(Object obj, TouchBoard touchBoard) {
        Canvas canvas = (Canvas) obj;
        BoardController controller = (BoardController) touchBoard;
        x_2.k(canvas, "canvas");
        GridSpec layout = (GridSpec) controller.layout;
        if (layout == null) {
            return false;
        }
        controller.moveListener = this.refresher;
        canvas.translate(this.offsetX, this.offsetY);
        RectF bounds = layout.bounds;
        float top = bounds.top;
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        getPaint().setStrokeWidth(1.0f);
        int row = 0;
        float gap;
        float cellSize;
        // Rows go top to bottom, and each cell advances by cellSize + gap. With cellSize 40 and
        // gap 4, the third column starts at left + 88.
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
                        x_2.I("coloredBlocks");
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
                    canvas.drawRect(TimeFormatter.round(left), TimeFormatter.round(top), TimeFormatter.round(left + cellSize), TimeFormatter.round(top + cellSize), getPaint());
                }
                left = cellSize + gap + left;
            }
            top += cellSize + gap;
            row++;
        }
        float boardLeft = bounds.left;
        MutablePoint cursor = controller.cursor;
        float cursorX = cursor.x.floatValue();
        float step = cellSize + gap;
        // The circle sits at cursor index times step from the board's edge. For example, cursor x
        // 2 with step 44 puts it 88 px right of bounds.left.
        float circleLeft = cursorX * step + boardLeft;
        float boardTop = bounds.top;
        float circleTop = cursor.y.floatValue() * step + boardTop;
        RectF rect = this.cellRect;
        rect.set(circleLeft, circleTop, circleLeft + cellSize, circleTop + cellSize);
        canvas.drawBitmap((Bitmap) this.circleBitmap.getValue(), null, rect, getPaint());
        canvas.restore();
        // Everything drawn after the grid uses white (-1) and plain fill on the shared paint.
        getPaint().setColor(-1);
        getPaint().setStyle(Paint.Style.FILL);
        // The steps label is drawn only when the level has a step limit.
        Number maxSteps = ((LevelData) controller.getLevel()).maxSteps;
        if (maxSteps != null) {
            int limit = maxSteps.intValue();
            float centerX = canvas.getWidth() / 2.0f;
            float bottom = bounds.bottom;
            // centerY is midway between the board's bottom and the canvas bottom. The baseline is
            // shifted so the text's ascent-to-descent box is centered on it.
            float centerY = (canvas.getHeight() - bounds.bottom) / 2.0f + bottom;
            Paint textPaint = getPaint();
            Context context = StartUpContext.config.getContext();
            Object[] args = new Object[1];
            int remaining = limit - controller.steps;
            // The count is clamped at 0, so the label never shows a negative number once steps
            // pass the limit.
            args[0] = remaining < 0 ? 0 : remaining;
            String string = context.getString(R.string.left_steps, args);
            x_2.j(string, "StartUpContext.context.g\u2026east(0)\n                )");
            x_2.k(textPaint, "paint");
            // Draw the remaining steps centered below the board
            canvas.drawText(string, centerX - textPaint.measureText(string) / 2.0f,
                    (textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent) / 2.0f + centerY
                    - textPaint.getFontMetrics().descent, textPaint);
        }
        return true;
    }

    /**
     * The paint is built lazily from TEXT_PAINT and shared by the cells, the circle and the text.
     * Style and color set for one part carry into the next.
     */
    public final Paint getPaint() {
        return (Paint) this.paint.getValue();
    }
}
