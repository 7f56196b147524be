/*
 * Draws every cell as a rounded rectangle, then each block on top, so blocks always cover the
 * grid. A block that the view's dragging context holds is drawn at the position that context keeps
 * for it; any other block is drawn at its place on the board. The character block also gets a dark
 * bar just past the right edge of the last cell in its row. Layout is left to Board.computeLayout
 * with spacing given in dp.
 */
package unblockui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.ui2.BoardView;

import board.Block;
import board.Board;
import board.MoveLimitContext;

import com.alnobex.games.unblock.entity.UnblockBlock;

/**
 * Unblock's board view: the 6x6 grid, its exit on the right of the character's row, and the blocks
 * (the character red, horizontal blocks amber, vertical ones teal), dragged along their axis.
 */
public final class GameView extends BoardView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GameView(Context context) {
        super(context);
    }

    @Override
    public final void drawBoard(Canvas canvas, game.Board gameBoard) {
        Board board = (Board) gameBoard;
        float density = getResources().getDisplayMetrics().density;
        paint.setColor(0xFFD7CCC8);
        for (RectF[] row : board.cellBounds) {
            for (RectF cell : row) {
                canvas.drawRoundRect(cell, 4 * density, 4 * density, paint);
            }
        }
        for (Block block : board.blocks) {
            UnblockBlock unblockBlock = (UnblockBlock) block;
            MoveLimitContext dragged = getDraggingContext().get(block);
            // A null context means the block is not being dragged, so its board bounds are used.
            RectF rect = dragged != null ? dragged.movingPosition : board.boundsOf(block);
            if (unblockBlock.getCharacter()) {
                // The exit cell is the last column of the character's row; the bar starts at that
                // cell's right edge and is 4 dp wide.
                RectF exit = board.cellBounds[unblockBlock.getRowIndex()][board.cols - 1];
                paint.setColor(0xFF212121);
                canvas.drawRect(exit.right, exit.top, exit.right + 4 * density, exit.bottom, paint);
                paint.setColor(0xFFE53935);
            } else {
                // More columns than rows means horizontal: a block with 2 columns and 1 row takes
                // the first colour, while a 1x2 block, and any square block, takes the second.
                paint.setColor(unblockBlock.getCols() > unblockBlock.getRows() ? 0xFFFFB300 : 0xFF00897B);
            }
            canvas.drawRoundRect(rect, 8 * density, 8 * density, paint);
        }
    }

    @Override
    public final void layoutBoard(game.Board board, float width, float height) {
        float density = getResources().getDisplayMetrics().density;
        // Each spacing value is multiplied by density, so it keeps the same physical size on every
        // screen.
        Board.computeLayout((Board) board, getWidth(), getHeight(), 8 * density, 0.1F, 6 * density, 2 * density);
    }
}
