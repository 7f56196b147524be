/*
 * Turns swipes on a grid of blocks into coloring moves and tracks win or loss. A touch-down stores
 * the start point. On release the drag is classified into one of four directions, and the cursor
 * slides that way, coloring each block until it reaches the edge or an empty cell. Each accepted
 * swipe counts a step and notifies moveListener, the moveListeners set and the game listener. It
 * then reports success once every cell is colored, or failure at the step limit. coloredBlocks
 * must be assigned before the first swipe.
 */
package game.board.ui;

import android.view.ViewConfiguration;

import board.GridSpec;
import board.GridSpecFactory;
import board.MutablePoint;
import board.TouchBoard;

import com.alnobex.games.frame.startup.StartUpContext;

import event.ListenerSet;

import java.util.Iterator;

import geometry.Size;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import play.GameListener;


public final class BoardController extends TouchBoard {

    public final MutablePoint touchStart = new MutablePoint(Float.valueOf(0.0f), Float.valueOf(0.0f));

    /**
     * Indexed [row][column] like the level grid, and true means colored; empty cells start true,
     * so isSolved only waits on blocks.
     */
    public Boolean[][] coloredBlocks;

    /**
     * Cursor cell stored as x = column and y = row; after each swipe it rests on the last block
     * colored.
     */
    public final MutablePoint cursor;

    public final ListenerSet moveListeners;

    public int steps;

    /**
     * A single callback slot that receives the move direction; BoardDrawer assigns its shake here
     * on every draw.
     */
    public Function1 moveListener;

    public BoardController() {
        Integer zero = 0;
        this.cursor = new MutablePoint(zero, zero);
        this.moveListeners = new ListenerSet();
    }

    @Override
    public final void onLayout(Size layoutContext) {
        Intrinsics.checkNotNullParameter((GridSpec) layoutContext, "layoutContext");
    }

    @Override
    public final GridSpec createLayout(float width, float height) {
        // The 50 and 40 arguments are converted from density-independent pixels to pixels using
        // the display density, and the grid size comes from the level.
        return GridSpecFactory.create(width, height, ((LevelData) getLevel()).columns, ((LevelData) getLevel()).rows, 50.0f * StartUpContext.getContext().getResources().getDisplayMetrics().density, 40.0f * StartUpContext.getContext().getResources().getDisplayMetrics().density, 4032);
    }

    @Override
    public final void onTouchDown(float x, float y) {
        MutablePoint start = this.touchStart;
        Float startX = Float.valueOf(x);
        Float startY = Float.valueOf(y);
        start.getClass();
        Intrinsics.checkNotNullParameter(startX, "x");
        Intrinsics.checkNotNullParameter(startY, "y");
        start.x = startX;
        start.y = startY;
    }

    /**
     * The direction is judged only on release from the start and end points, so movement during
     * the drag is ignored.
     */
    @Override
    public final void onTouchMove(float x, float y) {
    }

    @Override
    public final boolean onTouchUp(float x, float y) {
        MutablePoint start = this.touchStart;
        float deltaX = x - start.x.floatValue();
        float deltaY = y - start.y.floatValue();
        StartUpContext app = StartUpContext.config;
        // A drag counts on an axis only if it exceeds the system touch slop; when it stays within
        // the slop on both axes it is a tap, and nothing changes.
        int movedX = Math.abs(deltaX) > ViewConfiguration.get(app.getContext()).getScaledTouchSlop() ? 1 : 0;
        int movedY = Math.abs(deltaY) > ViewConfiguration.get(app.getContext()).getScaledTouchSlop() ? 1 : 0;
        if (movedX == 0 && movedY == 0) {
            return false;
        }
        // When only one axis passes the slop, that axis and its sign decide. When both pass, the
        // longer one wins, with horizontal on a tie. Example: dx = 30 and dy = -50, both past the
        // slop, give UP, since |30| < |50| and dy is negative.
        Direction direction = (movedX == 0 || movedY == 0) ? movedX != 0 ? deltaX < 0.0f ? Direction.LEFT : Direction.RIGHT : deltaY < 0.0f ? Direction.UP : Direction.DOWN : Math.abs(deltaX) < Math.abs(deltaY) ? deltaY < 0.0f ? Direction.UP : Direction.DOWN : deltaX < 0.0f ? Direction.LEFT : Direction.RIGHT;
        int ordinal = direction.ordinal();
        // By ordinal, LEFT maps to column and row steps (-1,0), RIGHT to (1,0), UP to (0,-1) and
        // DOWN to (0,1); a negative row step moves toward row 0.
        int stepX = -1;
        int stepY;
        if (ordinal != 0) {
            if (ordinal != 1) {
                stepY = ordinal != 2 ? ordinal != 3 ? 0 : 1 : -1;
                stepX = 0;
            } else {
                stepY = 0;
                stepX = 1;
            }
        } else {
            stepY = 0;
        }
        MutablePoint position = this.cursor;
        Number column = position.x;
        Number row = position.y;
        Intrinsics.checkNotNullParameter(column, "x");
        Intrinsics.checkNotNullParameter(row, "y");
        Boolean[][] colored = this.coloredBlocks;
        if (colored == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coloredBlocks");
            throw null;
        }
        // The cursor's own cell is colored first, so the start cell gets colored on the first
        // swipe even when the cursor cannot move.
        colored[row.intValue()][column.intValue()] = Boolean.TRUE;
        // Color every block along the swipe until the edge or an empty cell
        while (true) {
            Integer nextColumn = Integer.valueOf(column.intValue() + stepX);
            Intrinsics.checkNotNullParameter(nextColumn, "<set-?>");
            column = nextColumn;
            Integer nextRow = Integer.valueOf(row.intValue() + stepY);
            Intrinsics.checkNotNullParameter(nextRow, "<set-?>");
            row = nextRow;
            if (column.intValue() >= 0 && column.intValue() < ((LevelData) getLevel()).columns && row.intValue() >= 0 && row.intValue() < ((LevelData) getLevel()).rows) {
                if (!(((LevelData) getLevel()).blocks[row.intValue()][column.intValue()] != BlockType.NONE)) {
                    break;
                }
                Boolean[][] coloredNext = this.coloredBlocks;
                if (coloredNext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coloredBlocks");
                    throw null;
                }
                coloredNext[row.intValue()][column.intValue()] = Boolean.TRUE;
                // The cursor advances only onto blocks; when the next cell is empty or past an
                // edge, it stays where it is.
                position.x = column;
                position.y = row;
            } else {
                break;
            }
        }
        // A swipe counts as a step even when the cursor could not move.
        this.steps++;
        Function1 callback = this.moveListener;
        if (callback != null) {
            callback.invoke(direction);
        }
        Iterator it = this.moveListeners.items.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(direction);
        }
        GameListener gameListener = this.listener;
        if (gameListener != null) {
            gameListener.onMoved();
        }
        if (isSolved()) {
            GameListener solvedListener = this.listener;
            if (solvedListener != null) {
                solvedListener.onFinished(true);
            }
        } else {
            int stepCount = this.steps;
            Integer maxSteps = ((LevelData) getLevel()).maxSteps;
            // A null limit means unlimited. Example: with maxSteps 5, the fifth unsolved swipe
            // gives 5 >= 5 and reports failure, while a solving swipe reports success whatever the
            // count.
            if (stepCount >= (maxSteps != null ? maxSteps.intValue() : Integer.MAX_VALUE)) {
                GameListener failedListener = this.listener;
                if (failedListener != null) {
                    failedListener.onFinished(false);
                }
            }
        }
        return true;
    }

    @Override
    public final int getSteps() {
        return this.steps;
    }

    /**
     * Scans every cell; since empty cells start true, this holds exactly when every block has been
     * colored.
     */
    public final boolean isSolved() {
        Boolean[][] colored = this.coloredBlocks;
        if (colored == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coloredBlocks");
            throw null;
        }
        for (Boolean[] rowBlocks : colored) {
            for (Boolean block : rowBlocks) {
                if (!block.booleanValue()) {
                    return false;
                }
            }
        }
        return true;
    }
}
