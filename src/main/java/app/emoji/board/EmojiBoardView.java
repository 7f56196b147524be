/*
 * Draws an emoji matching board on a canvas and turns touch drags into lines that join one block
 * per column. layoutBoard must run first: it fills the board's BoardLayout with each block's text
 * rectangle (pieceStates) and circle radius (pieceViews), and drawBoard and onTouchEvent do
 * nothing while board.layout is null. A touch that starts on a block creates board.cursor, moves
 * fill its column slots, and lifting or cancelling commits it to board.lines when it is full, then
 * calls checkGameState. drawBoard paints background circles, each line's circles and links, the
 * cursor's trailing link to the finger, and the emoji text last so it sits on top. One lazily
 * created Paint is shared by every method, so its color and text size carry over between calls.
 */
package app.emoji.board;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.analytics.ViewItemLogger;

import android.app.Application;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.alnobex.games.common.GameApp;

import game.board.model.BlockLine;
import game.board.model.Board;
import game.board.model.BoardLayout;
import game.board.model.EmojiBlock;


import app.ui2.BaseGameView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import geometry.Size;

import qb.x_2;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

public final class EmojiBoardView extends BaseGameView {

    /**
     * Creates the Paint on the first getPaint call; the same instance serves every circle, line
     * and text, so each drawing step sets the color it needs before drawing.
     */
    public final Lazy paint$delegate;
    /**
     * Fill color for the background circles drawn first in drawBoard, parsed once here rather than
     * on every frame.
     */
    public final int overlayColor;

    public EmojiBoardView(Context context) {
        super(context);
        x_2.k(context, "context");
        this.paint$delegate = LazyKt.lazy(PaintFactory.INSTANCE);
        this.overlayColor = Color.parseColor("#44FFFFFF");
    }

    private final Paint getPaint() {
        return (Paint) this.paint$delegate.getValue();
    }

    @Override
    public final void drawBoard(Canvas canvas, game.Board data) {
        // Draws in layers so later ones cover earlier ones: background circles for every block,
        // then each committed line followed by the cursor, then text. The text size is whatever
        // layoutBoard last set on the shared paint.
        Board board = (Board) data;
        x_2.k(canvas, "canvas");
        BoardLayout boardLayout = (BoardLayout) board.layout;
        if (boardLayout != null) {
            getPaint().setColor(this.overlayColor);
            EmojiBlock[][] solution = board.solution;
            // Background pass: every block gets a circle in the overlay color, whether or not a
            // line uses it.
            for (EmojiBlock[] columnBlocks : solution) {
                int length = columnBlocks.length;
                for (int i = 0; i < length; i++) {
                    drawNode(canvas, board, columnBlocks[i]);
                }
            }
            // The cursor is appended after the committed lines so the line being dragged is
            // painted over them.
            ArrayList allLines = new ArrayList();
            allLines.addAll(board.lines);
            BlockLine cursor = board.cursor;
            if (cursor != null) {
                allLines.add(cursor);
            }
            Iterator lineIterator = allLines.iterator();
            while (lineIterator.hasNext()) {
                BlockLine line = (BlockLine) lineIterator.next();
                ArrayList lineBlocks = new ArrayList();
                // line.blocks has one slot per column, with null for an empty slot; the nulls stay
                // in the list so list indexes match column indexes and the radii below.
                CollectionsKt.addAll(lineBlocks, line.blocks);
                EmojiBlock selectedBlock = line.selectedBlock;
                if (selectedBlock != null) {
                    lineBlocks.add(selectedBlock);
                }
                // One radius per slot, 0 for an empty slot, so links can be trimmed to each
                // circle's edge by index.
                ArrayList radii = new ArrayList(CollectionsKt.collectionSizeOrDefault(lineBlocks, 10));
                Iterator blockIterator = lineBlocks.iterator();
                while (blockIterator.hasNext()) {
                    EmojiBlock block = (EmojiBlock) blockIterator.next();
                    radii.add(Float.valueOf(block == null ? 0.0f : ((Number) boardLayout.pieceViews.get(block)).floatValue()));
                }
                // previousIndex remembers the last filled slot, so links skip empty columns:
                // blocks in columns 0 and 2 with column 1 empty are joined directly.
                int previousIndex = -1;
                int index = 0;
                for (Object obj : lineBlocks) {
                    int nextIndex = index + 1;
                    // This guard is reached only if the index counter wraps past
                    // Integer.MAX_VALUE.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    EmojiBlock current = (EmojiBlock) obj;
                    if (current != null) {
                        Paint paint = getPaint();
                        int progress = board.levelId;
                        // Picked circles change color with board.levelId: below 20, below 50,
                        // below 90, then 90 and up.
                        paint.setColor(progress < 20 ? Color.argb(255, 255, 182, 55) : progress < 50 ? Color.argb(255, 119, 224, 202) : progress < 90 ? Color.argb(255, 33, 196, 253) : Color.argb(255, 255, 126, 140));
                        // The circle takes the level color, then the paint turns white for the
                        // link drawn after it.
                        drawNode(canvas, board, current);
                        getPaint().setColor(Color.WHITE);
                        if (previousIndex >= 0) {
                            EmojiBlock previousBlock = (EmojiBlock) lineBlocks.get(previousIndex);
                            x_2.h(previousBlock);
                            EmojiBlock previous = previousBlock;
                            float startX = ((RectF) boardLayout.pieceStates.get(previous)).centerX();
                            float startY = ((RectF) boardLayout.pieceStates.get(previous)).centerY();
                            float endX = ((RectF) boardLayout.pieceStates.get(current)).centerX();
                            float endY = ((RectF) boardLayout.pieceStates.get(current)).centerY();
                            // Links the previous filled slot to this one, trimmed by each block's
                            // radius so the line stops at the circle edges.
                            drawLink(canvas, startX, startY, endX, endY, ((Number) radii.get(previousIndex)).floatValue(), ((Number) radii.get(index)).floatValue());
                        }
                        previousIndex = index;
                    }
                    index = nextIndex;
                }
                // Only a line with at least one block gets the trailing link to line.position,
                // which onTouchEvent sets while the finger is not on a free block.
                if (previousIndex >= 0) {
                    getPaint().setColor(Color.WHITE);
                    PointF position = line.position;
                    if (position != null) {
                        EmojiBlock lastBlock = (EmojiBlock) lineBlocks.get(previousIndex);
                        if (lastBlock != null) {
                            float lastX = ((RectF) boardLayout.pieceStates.get(lastBlock)).centerX();
                            float lastY = ((RectF) boardLayout.pieceStates.get(lastBlock)).centerY();
                            // An end radius of 0 makes the link reach the finger position exactly.
                            drawLink(canvas, lastX, lastY, position.x, position.y, ((Number) radii.get(previousIndex)).floatValue(), 0.0f);
                        }
                    }
                }
            }
            // The text pass runs last so the emoji sit on top of circles and links.
            getPaint().setColor(Color.WHITE);
            int columnCount = solution.length;
            for (int column = 0; column < columnCount; column++) {
                for (EmojiBlock block : solution[column]) {
                    Size layout = board.layout;
                    x_2.h(layout);
                    LinkedHashMap pieceStates = ((BoardLayout) layout).pieceStates;
                    float centerX = ((RectF) pieceStates.get(block)).centerX();
                    float centerY = ((RectF) pieceStates.get(block)).centerY();
                    Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
                    float divisor = 2;
                    // Centers the text on the block: x starts half the measured width left of
                    // center, and the baseline sits half the text height below center minus the
                    // descent. With ascent -90 and descent 20 the half height is 55, so the
                    // baseline is centerY + 35.
                    float halfTextHeight = (fontMetrics.descent - fontMetrics.ascent) / divisor;
                    float halfTextWidth = getPaint().measureText(block.text) / divisor;
                    canvas.drawText(block.text, centerX - halfTextWidth, (centerY + halfTextHeight) - fontMetrics.descent, getPaint());
                }
            }
        }
    }

    // Places every block on an evenly spaced grid and stores its text bounds and circle radius.
    @Override
    public final void layoutBoard(game.Board data, float width, float height) {
        // board.height is used as the number of columns across and board.width as the number of
        // rows down; spacing comes from the view's getWidth and getHeight, while the width and
        // height arguments only go into the new BoardLayout.
        Board board = (Board) data;
        // A fresh layout drops all old rectangles and radii, so every block in board.solution gets
        // new entries below.
        BoardLayout boardLayout = new BoardLayout(width, height);
        board.layout = boardLayout;
        // Fixes the text size on the shared paint; drawBoard measures and draws text at this same
        // size.
        getPaint().setTextSize(100.0f);
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        float textHeight = fontMetrics.descent - fontMetrics.ascent;
        // The first center sits half a cell in from the edge and the rest are spread evenly up to
        // half a cell from the far edge. With a view 1000 wide and 4 columns, x starts at 125 and
        // columnStep is (1000 - 250) / 3 = 250, giving centers 125, 375, 625 and 875.
        float x = ((float) getWidth()) / board.height / 2.0f;
        float firstY = ((float) getHeight()) / board.width / 2.0f;
        float two = 2;
        float usableHeight = getHeight() - (two * firstY);
        float columnStep = (getWidth() - (x * two)) / (board.height - 1);
        // With one row this is 0 / 0, but the step is added only after a column's last block and y
        // restarts at firstY for each column, so no stored position uses it; columnStep behaves
        // the same with one column.
        float rowStep = usableHeight / (board.width - 1);
        for (EmojiBlock[] columnBlocks : board.solution) {
            int length = columnBlocks.length;
            float y = firstY;
            for (int i = 0; i < length; i++) {
                EmojiBlock block = columnBlocks[i];
                float measureText = getPaint().measureText(block.text);
                float left = x - measureText / 2.0f;
                float top = y - textHeight / 2.0f;
                // The text's bounding rectangle: its center is the block's center, and
                // onTouchEvent uses it as the touch hit area.
                boardLayout.pieceStates.put(block, new RectF(left, top, left + measureText, top + textHeight));
                // The circle radius is 1.3 times half the larger text dimension: text 80 wide and
                // 110 tall gives 55 × 1.3 = 71.5.
                boardLayout.pieceViews.put(block, Math.max(measureText, textHeight) / 2.0f * 1.3f);
                y += rowStep;
            }
            x += columnStep;
        }
    }

    public final void drawNode(Canvas canvas, Board game, EmojiBlock block) {
        // Fills a circle at the block's center with its stored radius in whatever color the caller
        // set on the paint; the block needs entries in both layout maps.
        Size layout = game.layout;
        x_2.h(layout);
        Object rect = ((BoardLayout) layout).pieceStates.get(block);
        x_2.h(rect);
        RectF bounds = (RectF) rect;
        Size layout2 = game.layout;
        x_2.h(layout2);
        Object radius = ((BoardLayout) layout2).pieceViews.get(block);
        x_2.h(radius);
        float floatValue = ((Number) radius).floatValue();
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), floatValue, getPaint());
    }

    // Draws a line between two points, trimmed at the start and end by the given radii.
    public final void drawLink(Canvas canvas, float startX, float startY, float endX, float endY, float startRadius, float endRadius) {
        // dx / |dx| * |dx| is just dx, so each end point moves along the segment by a fraction of
        // its length. From (0, 0) to (300, 400) the distance is 500; with startRadius 50 and
        // endRadius 100 the line runs from (30, 40) to (240, 320).
        float dx = endX - startX;
        float dy = endY - startY;
        double distance = Math.sqrt((dy * dy) + (dx * dx));
        // Nothing is drawn when the points are no farther apart than the start radius, which
        // includes two equal points with the non-negative radii this view passes, so the divisions
        // by distance below never divide by zero.
        if (!(distance > startRadius)) {
            return;
        }
        Number lineStartX;
        // A zero delta keeps that coordinate at the start value, because dx / |dx| would be 0 / 0.
        if (dx == 0.0f) {
            lineStartX = startX;
        } else {
            lineStartX = dx / Math.abs(dx) * Math.abs(dx) * startRadius / distance + startX;
        }
        Number lineStartY;
        if (dy == 0.0f) {
            lineStartY = startY;
        } else {
            lineStartY = dy / Math.abs(dy) * Math.abs(dy) * startRadius / distance + startY;
        }
        Number lineEndX;
        if (dx == 0.0f) {
            lineEndX = startX;
        } else {
            lineEndX = (distance - endRadius) * (dx / Math.abs(dx) * Math.abs(dx)) / distance + startX;
        }
        Number lineEndY;
        if (dy == 0.0f) {
            lineEndY = startY;
        } else {
            lineEndY = (distance - endRadius) * (dy / Math.abs(dy) * Math.abs(dy)) / distance + startY;
        }
        canvas.drawLine(lineStartX.floatValue(), lineStartY.floatValue(), lineEndX.floatValue(), lineEndY.floatValue(), getPaint());
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Handles DOWN, MOVE, UP and CANCEL only, hit-testing against each block's text rectangle
        // rather than its larger circle, and returns false when there is no board or layout yet.
        x_2.k(event, "event");
        Board board = (Board) getBoard();
        int column = 0;
        if (board == null) {
            return false;
        }
        BoardLayout boardLayout = (BoardLayout) board.layout;
        if (boardLayout == null) {
            return false;
        }
        int action = event.getAction();
        ArrayList lines = board.lines;
        LinkedHashMap pieceStates = boardLayout.pieceStates;
        EmojiBlock[][] solution = board.solution;
        // board.height is the column count here, matching layoutBoard.
        int columnCount = board.height;
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    // MOVE matters only while a drag that started on a block has created a cursor.
                    BlockLine cursor = board.cursor;
                    if (cursor == null) {
                        return false;
                    }
                    for (; column < columnCount; column++) {
                        EmojiBlock[] columnBlocks = solution[column];
                        x_2.k(columnBlocks, "<this>");
                        Iterator iterator = ArraysKt.withIndex(columnBlocks).iterator();
                        while (iterator.hasNext()) {
                            IndexedValue indexed = (IndexedValue) iterator.next();
                            Object rect = pieceStates.get(indexed.getValue());
                            x_2.h(rect);
                            if (((RectF) rect).contains(event.getX(), event.getY())) {
                                // Look for another line that already uses this block in this column.
                                Iterator lineIterator = lines.iterator();
                                Object block;
                                Object owner;
                                while (true) {
                                    boolean hasNext = lineIterator.hasNext();
                                    block = indexed.getValue();
                                    if (!hasNext) {
                                        owner = null;
                                        break;
                                    }
                                    owner = lineIterator.next();
                                    BlockLine line = (BlockLine) owner;
                                    if (x_2.c(line, cursor)) {
                                        continue;
                                    }
                                    // The length check keeps a shorter line from being indexed
                                    // past its end.
                                    EmojiBlock[] blocks = line.blocks;
                                    if (blocks.length > column && x_2.c(blocks[column], block)) {
                                        break;
                                    }
                                }
                                // A free block fills the cursor's slot for this column, replacing
                                // any block chosen there earlier, and clears position so no
                                // trailing link is drawn until the finger leaves it.
                                if ((BlockLine) owner == null) {
                                    EmojiBlock touchedBlock = (EmojiBlock) block;
                                    x_2.k(touchedBlock, "block");
                                    cursor.blocks[column] = touchedBlock;
                                    cursor.position = null;
                                    cursor.selectedBlock = null;
                                } else {
                                    // A block held by another line is not added; the trailing link
                                    // just follows the finger.
                                    BlockLine current = board.cursor;
                                    if (current != null) {
                                        current.selectedBlock = null;
                                    }
                                    if (current != null) {
                                        current.position = new PointF(event.getX(), event.getY());
                                    }
                                }
                                return true;
                            }
                        }
                    }
                    // Off every block, the trailing link follows the finger.
                    BlockLine current = board.cursor;
                    if (current != null) {
                        current.selectedBlock = null;
                    }
                    if (current != null) {
                        current.position = new PointF(event.getX(), event.getY());
                    }
                    return true;
                }
                // Any other action is ignored.
                if (action != MotionEvent.ACTION_CANCEL) {
                    return false;
                }
            }
            // UP and CANCEL both end the drag: the cursor is cleared first so drawBoard stops
            // showing it, and only a full line is kept and triggers checkGameState while a partial
            // one is dropped. The method then falls through and returns false.
            BlockLine cursor = board.cursor;
            if (cursor == null) {
                return false;
            }
            board.cursor = null;
            cursor.selectedBlock = null;
            cursor.position = null;
            if (cursor.isFull()) {
                lines.add(cursor);
                checkGameState();
            }
        } else {
            // Logs a touch that arrives before any block has a rectangle.
            if (pieceStates.isEmpty()) {
                Application app = GameApp.app;
                ViewItemLogger.INSTANCE.log("emoji_touch_empty");
            }
            // Only the first block hit starts a line; a touch that misses every block starts
            // nothing and returns false.
            for (int startColumn = 0; startColumn < columnCount; startColumn++) {
                EmojiBlock[] columnBlocks = solution[startColumn];
                x_2.k(columnBlocks, "<this>");
                Iterator iterator = ArraysKt.withIndex(columnBlocks).iterator();
                while (iterator.hasNext()) {
                    IndexedValue indexed = (IndexedValue) iterator.next();
                    Object rect = pieceStates.get(indexed.getValue());
                    x_2.h(rect);
                    if (((RectF) rect).contains(event.getX(), event.getY())) {
                        // A new line replaces any line that holds the touched block in its column.
                        Iterator lineIterator = lines.iterator();
                        Object block;
                        Object next;
                        Object found;
                        do {
                            boolean hasNext = lineIterator.hasNext();
                            block = indexed.getValue();
                            if (!hasNext) {
                                found = null;
                                break;
                            }
                            found = next = lineIterator.next();
                        } while (!x_2.c(((BlockLine) next).blocks[startColumn], block));
                        BlockLine existing = (BlockLine) found;
                        if (existing != null) {
                            // Only the first matching line is removed, since the search stops
                            // there.
                            lines.remove(existing);
                        }
                        EmojiBlock key = (EmojiBlock) block;
                        x_2.k(key, "key");
                        // The new line holds only the touched block in the touched column; the
                        // other columns stay empty until MOVE fills them.
                        BlockLine newLine = new BlockLine(board);
                        newLine.blocks[startColumn] = key;
                        board.cursor = newLine;
                        // Setting position at once draws a trailing link from the first block to
                        // the finger.
                        newLine.position = new PointF(event.getX(), event.getY());
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
