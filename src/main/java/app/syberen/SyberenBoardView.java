/*
 * Board view that draws each block of a SyberenBoard as a bitmap chosen by the block's size. Each
 * bitmap is stretched into the block's bounds or, while the block is dragged, into its drag
 * rectangle. The paint and the four bitmaps are lazy, so each bitmap is decoded by
 * ThemeBitmapLoader the first time a draw needs it and is then reused. In debug mode the shared
 * paint is restyled for text, and each grid cell's value is written at its centre. layoutBoard
 * passes the view size and fixed dp spacings to SyberenBoard.computeLayout.
 */
package app.syberen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.bridge.CoroutineLauncher;

import cb.DisplayUtils;

import com.alnobex.games.syberen.entity.SyberenBlock;

import game.Board;

import app.board.SyberenBoard;

import board.Block;
import board.MoveLimitContext;

import app.ui2.BoardView;

import kotlin.Lazy;

public final class SyberenBoardView extends BoardView {
    /**
     * Created on first use and shared by the bitmap draws and the debug text, so settings made for
     * the debug text stay on the paint for later draws.
     */
    public final Lazy mPaint$delegate = CoroutineLauncher.lazy(PaintFactory.INSTANCE);
    public final Lazy bitmap1x1$delegate = CoroutineLauncher.lazy(new ThemeBitmapLoader(this, 0));
    public final Lazy bitmap1x2$delegate = CoroutineLauncher.lazy(new ThemeBitmapLoader(this, 1));
    public final Lazy bitmap2x1$delegate = CoroutineLauncher.lazy(new ThemeBitmapLoader(this, 2));
    public final Lazy bitmap2x2$delegate = CoroutineLauncher.lazy(new ThemeBitmapLoader(this, 3));

    public SyberenBoardView(Context context) {
        super(context);
    }

    private final Bitmap getBitmap1x1() {
        return (Bitmap) bitmap1x1$delegate.getValue();
    }

    private final Bitmap getBitmap1x2() {
        return (Bitmap) bitmap1x2$delegate.getValue();
    }

    private final Bitmap getBitmap2x1() {
        return (Bitmap) bitmap2x1$delegate.getValue();
    }

    private final Bitmap getBitmap2x2() {
        return (Bitmap) bitmap2x2$delegate.getValue();
    }

    private final Paint getMPaint() {
        return (Paint) mPaint$delegate.getValue();
    }

    @Override
    public final void drawBoard(Canvas canvas, Board board) {
        // The board must be a SyberenBoard and each block a SyberenBlock, or the casts throw.
        SyberenBoard gridBoard = (SyberenBoard) board;
        Block[] blocks = gridBoard.blocks;
        int length = blocks.length;
        for (int i = 0; i < length; i++) {
            SyberenBlock block = (SyberenBlock) blocks[i];
            // a block being dragged is drawn at its drag position
            RectF rect;
            if (getDraggingContext().containsKey(block)) {
                Object dragState = getDraggingContext().get(block);
                // The drag state stored for the block must be a MoveLimitContext, and its
                // movingPosition becomes the destination rect.
                rect = ((MoveLimitContext) dragState).movingPosition;
            } else {
                rect = gridBoard.boundsOf(block);
            }
            Bitmap bitmap;
            if (block.getCols() == 2 && block.getRows() == 2) {
                bitmap = getBitmap2x2();
            } else if (block.getCols() == 1 && block.getRows() == 2) {
                bitmap = getBitmap1x2();
            } else if (block.getCols() == 2 && block.getRows() == 1) {
                bitmap = getBitmap2x1();
            } else {
                // Any size other than the four known ones throws; for example, a 3x1 block aborts
                // the whole draw.
                if (block.getCols() != 1 || block.getRows() != 1) {
                    throw new IllegalStateException("unknown color type");
                }
                bitmap = getBitmap1x1();
            }
            // A null source rect draws the whole bitmap scaled to fill rect.
            canvas.drawBitmap(bitmap, null, rect, getMPaint());
        }
        if (getDebugMode()) {
            // debug overlay: value of every grid cell
            getMPaint().setStyle(Paint.Style.FILL);
            getMPaint().setColor(-16777216);
            getMPaint().setTextSize(20.0F);
            Integer[][] grid = gridBoard.grid;
            int rowCount = grid.length;
            for (int row = 0; row < rowCount; row++) {
                Integer[] cells = grid[row];
                int colCount = cells.length;
                for (int col = 0; col < colCount; col++) {
                    // Unboxed to int, which throws if a cell holds null.
                    int value = cells[col];
                    // blockRect(col, row, 1, 1) gives that one cell's rectangle, and the text is
                    // anchored at its centre point.
                    RectF cell = gridBoard.blockRect(col, row, 1, 1);
                    canvas.drawText(String.valueOf(value), cell.centerX(), cell.centerY(), getMPaint());
                }
            }
        }
    }

    @Override
    public final void layoutBoard(Board board, float width, float height) {
        // Spacings of 4, 10 and 3 dp are converted to pixels so the layout scales with screen
        // density.
        SyberenBoard.computeLayout((SyberenBoard) board, getWidth(), getHeight(), DisplayUtils.dpToPx(4.0F), 0.2F, DisplayUtils.dpToPx(10.0F), DisplayUtils.dpToPx(3.0F));
    }
}
