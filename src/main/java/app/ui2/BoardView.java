/*
 * Turns one touch gesture into a block move. Down picks the block under the finger. The first move
 * past touch slop fixes the axis and asks the board how far the block may go each way. Later moves
 * clamp the finger's offset into that range and redraw, and up converts the offset into whole
 * cells and updates the board. The fields carry state between the events of one gesture, and
 * draggingContext is cleared at every down, up and cancel.
 */
package app.ui2;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import board.Block;
import board.Board;
import board.MoveLimitContext;
import board.MoveLimitEdge;

/**
 * A board view whose blocks are dragged by touch along a row or column, as far as the free cells
 * allow. Releasing a block past half a cell moves it by the rounded number of cells and counts as
 * one step (checkGameState). getDraggingContext holds the dragged block and its drawn rect.
 */
public abstract class BoardView extends BaseGameView {
    /**
     * Board.applyMoves fills this with a context per block, and only the touched block's entry is
     * read here.
     */
    private final LinkedHashMap<Block, MoveLimitContext> draggingContext = new LinkedHashMap<>();
    private Block touched;
    /** The board the touched block belongs to; a new board ends the drag. */
    private Board touchedBoard;
    /**
     * Finger position at the down event; later offsets are measured from it rather than from the
     * previous event.
     */
    private float downX;
    private float downY;
    /** 0 before the drag has an axis, 1 horizontal, 2 vertical. */
    private int axis;

    public BoardView(Context context) {
        super(context);
    }

    public final Map<Block, MoveLimitContext> getDraggingContext() {
        return draggingContext;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Board board = (Board) getBoard();
        // Without a board layout there are no bounds to hit-test, so the gesture is declined.
        if (board == null || board.layout == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touched = blockUnder(board, x, y);
                touchedBoard = board;
                downX = x;
                downY = y;
                axis = 0;
                draggingContext.clear();
                // Not consuming the down on empty space means the rest of that gesture is not
                // delivered to this view.
                return touched != null;
            case MotionEvent.ACTION_MOVE:
                if (touched == null || touchedBoard != board) {
                    return false;
                }
                float dx = x - downX;
                float dy = y - downY;
                if (axis == 0) {
                    float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    // Inside the slop in both directions no axis is chosen yet, but the event is
                    // still consumed.
                    if (Math.abs(dx) < slop && Math.abs(dy) < slop) {
                        return true;
                    }
                    // A tie goes horizontal: dx 10 with dy -10 gives axis 1.
                    axis = Math.abs(dx) >= Math.abs(dy) ? 1 : 2;
                    // Board.moveBlocks directions: 1 left, 2 up, 3 right, 4 down.
                    LinkedHashMap back = new LinkedHashMap();
                    LinkedHashMap forth = new LinkedHashMap();
                    // Runs once per gesture, because axis stays set. One probe goes each way into
                    // its own map, and applyMoves turns the two maps into the minimum and maximum
                    // limits in draggingContext.
                    board.moveBlocks(Collections.singleton(touched.getId()), axis == 1 ? 1 : 2, back, false);
                    board.moveBlocks(Collections.singleton(touched.getId()), axis == 1 ? 3 : 4, forth, false);
                    board.applyMoves(back, draggingContext, axis == 1 ? MoveLimitEdge.MIN_X : MoveLimitEdge.MIN_Y);
                    board.applyMoves(forth, draggingContext, axis == 1 ? MoveLimitEdge.MAX_X : MoveLimitEdge.MAX_Y);
                }
                // If no context was recorded for the touched block, the move is consumed without
                // drawing.
                MoveLimitContext context = draggingContext.get(touched);
                if (context != null) {
                    RectF from = board.boundsOf(touched);
                    if (axis == 1) {
                        // With limits of -40 to 120, a dx of 150 gives an offset of 120 and a dx
                        // of -60 gives -40. The drawn rect is the block's board bounds shifted by
                        // that offset.
                        float offset = Math.max(context.moveLimitMinX, Math.min(context.moveLimitMaxX, dx));
                        context.movingPosition.set(from.left + offset, from.top, from.right + offset, from.bottom);
                    } else {
                        float offset = Math.max(context.moveLimitMinY, Math.min(context.moveLimitMaxY, dy));
                        context.movingPosition.set(from.left, from.top + offset, from.right, from.bottom + offset);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Read before the clear below, which would otherwise lose the released block's
                // limits.
                MoveLimitContext moved = touched == null || touchedBoard != board ? null : draggingContext.get(touched);
                draggingContext.clear();
                // Cancel drops the drag without moving the block; only up commits it.
                if (moved != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    RectF from = board.boundsOf(touched);
                    float offset = axis == 1 ? moved.movingPosition.left - from.left : moved.movingPosition.top - from.top;
                    int cells = board.pixelsToCells(offset);
                    // A zero cell count leaves the block, the board and the step count unchanged.
                    if (cells != 0) {
                        int sign = offset < 0 ? -1 : 1;
                        // The block's cells are cleared before its index changes and set again
                        // after, so the board's occupancy follows the block to its new place.
                        board.setBlockCells(touched, false);
                        if (axis == 1) {
                            touched.setColIndex(touched.getColIndex() + sign * cells);
                        } else {
                            touched.setRowIndex(touched.getRowIndex() + sign * cells);
                        }
                        board.setBlockCells(touched, true);
                        checkGameState();
                    }
                }
                // Reset on every up or cancel, so later moves without a new down are ignored.
                touched = null;
                touchedBoard = null;
                invalidate();
                return true;
            default:
                return false;
        }
    }

    /**
     * The first block in board order whose bounds contain the point wins.
     */
    private static Block blockUnder(Board board, float x, float y) {
        for (Block block : board.blocks) {
            if (board.boundsOf(block).contains(x, y)) {
                return block;
            }
        }
        return null;
    }
}
