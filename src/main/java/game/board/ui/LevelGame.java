/*
 * Builds and runs one level session from a text description. The constructor parses the text into
 * block and empty cells plus an optional step limit, then picks a start cell. It sets up a
 * BoardController with a colored mask that marks every non-block cell, and a BoardDrawer seeded
 * with the level id. It then acts as the controller's listener: each move ticks the step timer and
 * is forwarded to the session listener, while the first finish stops the timer and reports the
 * result once.
 */
package game.board.ui;

import androidx.lifecycle.LifecycleOwner;

import board.MutablePoint;
import board.TouchBoard;

import com.alnobex.minigames.base.MiniGameSurfaceView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import level.LevelInfo;

import minigame.GameSession;

import play.GameListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import tick.TickHandler;

import timer.StepTimer;

import ui.SessionListener;
import ui.TimerCallback;

public final class LevelGame implements GameSession, GameListener {

    public final int levelId;

    public final BoardController board;

    public final BoardDrawer drawer;

    public StepTimer timer;

    public GameListener resultListener;

    public long elapsedMillis;

    /**
     * Volatile makes the flag visible across threads; it latches the first onFinished.
     */
    public volatile boolean finished;

    public LevelGame(LifecycleOwner lifecycle, LevelInfo levelInfo, String levelText) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.levelId = levelInfo.id;
        // Format: one grid row per line of comma-separated integers, with an optional trailing
        // comma; blank lines are skipped, and a line starting with # sets the step limit. Example:
        // lines "1,1,0", "0,1,1" and "#4" give 2 rows, 3 columns and maxSteps 4.
        List lines = StringsKt.split(levelText, new String[]{"\n"}, false, 0);
        ArrayList rowList = new ArrayList();
        Iterator it = lines.iterator();
        Integer maxSteps = null;
        while (it.hasNext()) {
            String line = (String) it.next();
            // Only one trailing comma is removed, so the split below yields no empty last cell for
            // parseInt to reject.
            if (StringsKt.endsWith(line, ",", false)) {
                line = line.substring(0, line.length() - 1);
                Intrinsics.checkNotNullExpressionValue(line, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            }
            if (!StringsKt.isBlank(line)) {
                // A line starting with # holds the step limit
                if (StringsKt.startsWith(line, "#", false)) {
                    String limitText = line.substring(1);
                    Intrinsics.checkNotNullExpressionValue(limitText, "this as java.lang.String).substring(startIndex)");
                    // parseInt throws on non-numeric text, and when several # lines appear the
                    // last one wins.
                    maxSteps = Integer.valueOf(Integer.parseInt(limitText));
                } else {
                    List cells = StringsKt.split(line, new String[]{","}, false, 0);
                    int size = cells.size();
                    BlockType[] blockTypes = new BlockType[size];
                    for (int i = 0; i < size; i++) {
                        // Any positive number marks a block, while zero or a negative number marks
                        // an empty cell.
                        blockTypes[i] = Integer.parseInt((String) cells.get(i)) > 0 ? BlockType.BLOCK : BlockType.NONE;
                    }
                    rowList.add(blockTypes);
                }
            }
        }
        int rows = rowList.size();
        // The width comes from the first row alone, and a text with no grid rows makes first
        // throw.
        int columns = ((Object[]) CollectionsKt.first(rowList)).length;
        // Start on the first block of the lowest row that has one
        int rowIndex = rowList.size() - 1;
        int startRow = -1;
        int startColumn = -1;
        // Rows are scanned bottom-up and columns left to right. With the example grid, the bottom
        // row 0,1,1 gives start column 1, row 1; with no blocks at all, both stay -1.
        for (; -1 < rowIndex; rowIndex--) {
            BlockType[] rowBlocks = (BlockType[]) rowList.get(rowIndex);
            int length = rowBlocks.length;
            startColumn = 0;
            while (true) {
                if (startColumn >= length) {
                    startColumn = -1;
                    break;
                }
                if (rowBlocks[startColumn] != BlockType.NONE) {
                    break;
                }
                startColumn++;
            }
            if (startColumn >= 0) {
                startRow = rowIndex;
                break;
            }
        }
        LevelData levelData = new LevelData(columns, rows, maxSteps, new MutablePoint(Integer.valueOf(startColumn), Integer.valueOf(startRow)), (BlockType[][]) rowList.toArray(new BlockType[0][]));
        BoardController boardController = new BoardController();
        boardController.touchEnabled = true;
        boardController.animating = false;
        boardController.level = levelData;
        int rowCount = levelData.rows;
        Boolean[][] colored = new Boolean[rowCount][];
        for (int row = 0; row < rowCount; row++) {
            int columnCount = levelData.columns;
            Boolean[] coloredRow = new Boolean[columnCount];
            for (int column = 0; column < columnCount; column++) {
                // Empty cells count as already colored
                coloredRow[column] = Boolean.valueOf(levelData.blocks[row][column] == BlockType.NONE);
            }
            colored[row] = coloredRow;
        }
        boardController.coloredBlocks = colored;
        MutablePoint start = levelData.start;
        Number startX = start.x;
        Number startY = start.y;
        MutablePoint cursor = boardController.cursor;
        Intrinsics.checkNotNullParameter(startX, "x");
        Intrinsics.checkNotNullParameter(startY, "y");
        cursor.x = startX;
        cursor.y = startY;
        boardController.steps = 0;
        // Registering itself here routes the controller's onMoved and onFinished calls through
        // this session.
        boardController.listener = this;
        this.board = boardController;
        // The level id seeds the palette choice, so a level always draws in the same color.
        this.drawer = new BoardDrawer(this.levelId);
    }

    @Override
    public final void onMoved() {
        StepTimer stepTimer = this.timer;
        if (stepTimer != null) {
            stepTimer.onStep();
        }
        GameListener listener = this.resultListener;
        if (listener != null) {
            listener.onMoved();
        }
    }

    @Override
    public final void startTimer(LifecycleOwner lifecycle, long intervalMillis, long initialMillis, boolean waitForFirstStep, long limitMillis, TimerCallback callback) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // The timer stays null until this is called, so onMoved, destroy and onFinished skip it
        // before then.
        this.timer = new StepTimer(lifecycle, intervalMillis, initialMillis, waitForFirstStep, new TickHandler(this, callback, limitMillis, 1));
    }

    @Override
    public final void setListener(SessionListener listener) {
        this.resultListener = listener;
    }

    @Override
    public final StepTimer getTimer() {
        return this.timer;
    }

    @Override
    public final void destroy() {
        StepTimer stepTimer = this.timer;
        if (stepTimer != null) {
            stepTimer.stop();
        }
    }

    @Override
    public final long getElapsedMillis() {
        return this.elapsedMillis;
    }

    @Override
    public final int getLevelId() {
        return this.levelId;
    }

    @Override
    public final boolean isFinished() {
        // This is also true once the board is fully colored, even before onFinished has run.
        return this.finished || this.board.isSolved();
    }

    @Override
    public final void attach(MiniGameSurfaceView view) {
        BoardController boardController = this.board;
        Intrinsics.checkNotNullParameter(boardController, "board");
        BoardDrawer boardDrawer = this.drawer;
        Intrinsics.checkNotNullParameter(boardDrawer, "drawer");
        view.board = boardController;
        view.drawer = boardDrawer;
        // The view is marked ready only after both board and drawer are set.
        view.ready = true;
    }

    @Override
    public final void setElapsedMillis(long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
    }

    @Override
    public final TouchBoard getBoard() {
        return this.board;
    }

    @Override
    public final void onFinished(boolean success) {
        // The timer is stopped on every call, but the result reaches resultListener only on the
        // first; any later finish, such as a failure after a success, is ignored.
        StepTimer stepTimer = this.timer;
        if (stepTimer != null) {
            stepTimer.stop();
        }
        if (this.finished) {
            return;
        }
        this.finished = true;
        GameListener listener = this.resultListener;
        if (listener != null) {
            listener.onFinished(success);
        }
    }

    @Override
    public final void onPause() {
    }
}
