/*
 * Runs the sliding number puzzle screen. A board comes from a stored level, whose JSON lists the
 * cell numbers row by row, or in racing mode from the last saved board size; saved games are
 * restored from their own JSON. A hint runs as a background HintJob, and its start is posted
 * through hintLiveData to a dialog handler observed in onCreate. Level completion runs a
 * LevelCompleteJob on the main dispatcher. saveLastMode stores the width and height that
 * createBoardForLevel reads back in racing mode.
 */
package com.alnobex.games.numbers.ui;

import kotlinx.coroutines.Dispatchers;

import app.bridge.CoroutineLauncher;
import app.bridge.GameAppHelper;

import app.ui.BottomSelectDialog;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import helper.AdsHelper;

import com.bumptech.glide.d_2;
import com.alnobex.games.numbers.db.NumberSyberenDbManager;

import billing.FunctionObserver;

import java.util.Arrays;
import java.util.Collection;

import syberen.HintJob;
import syberen.ui.SyberenDialogHandler;
import syberen.ui.SyberenLazyFactory;
import syberen.LevelCompleteJob;

import game.Board;
import game.GameType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import app.syberen.level.LevelData;

import game.syberen.NumberSyberenBlock;
import game.syberen.NumberSyberenBoard;

import games.connect.ValueHolder;

import kotlinx.coroutines.Job;

import app.ui2.BaseGameView;
import app.ui2.FrameAwareActivity;
import app.ui2.ItemSelectionHandler;


import core.SavedGameStore;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NumberSyberenActivity extends FrameAwareActivity {
    public final GameType config = GameType.NUMBERS;
    /**
     * Game title, computed on first use by getGameTitle.
     */
    public final Lazy titleLazy;
    public final Lazy indexLazy;
    /**
     * Receives true when a hint job starts; onCreate attaches the dialog observer to it.
     */
    public final MutableLiveData hintLiveData;
    /**
     * Holder handed to the running HintJob, replaced each time a hint starts.
     */
    public ValueHolder hintState;
    /**
     * Static helper built in the static block; NumberSyberenPackLevelActivity calls its
     * createIntent to open a level.
     */
    public static final AdsHelper launcher;

    public NumberSyberenActivity() {
        this.titleLazy = CoroutineLauncher.lazy(new SyberenLazyFactory(this, 2));
        this.hintLiveData = new MutableLiveData();
        this.indexLazy = CoroutineLauncher.lazy(new SyberenLazyFactory(this, 0));
    }

    @Override
    public final GameType getGameType() {
        return this.config;
    }

    @Override
    public final String getGameTitle() {
        return (String) this.titleLazy.getValue();
    }

    @Override
    public final BaseGameView createGameView(FrameLayout parent) {
        NumberSyberenSurfaceView view = new NumberSyberenSurfaceView(this);
        parent.addView(view, new FrameLayout.LayoutParams(-1, -1));
        return view;
    }

    @Override
    public final Board createBoardForLevel(Integer levelId) {
        try {
            NumberSyberenBoard board;
            if (this.racingMode) {
                // Racing mode reuses the board size chosen last time, 3x3 until one is chosen
                int[] modePair = {SavedGameStore.getInstance().getInt("digit_syberen_last_mode_w", 3),
                        SavedGameStore.getInstance().getInt("digit_syberen_last_mode_h", 3)};
                int width = modePair[0];
                int height = modePair[1];
                int size;
                // size is the smaller side and picks the third argument: a 3x3 board gives 150, an
                // 8x6 board gives 1000 (smaller side 6), and a 12x15 board gives 2000.
                if (width > height) {
                    size = height;
                } else {
                    size = width;
                }
                board = GameAppHelper.createBoard(width, height, size < 6 ? 150 : size < 12 ? 1000 : 2000);
            } else {
                LevelData levelRecord;
                // A null id or an id below 1 loads the first level not yet passed.
                if (levelId != null && levelId.intValue() >= 1) {
                    Lazy dbLazy = NumberSyberenDbManager.syberenDbLazy;
                    levelRecord = AdsHelper.getSyberenDb().getLevelDao().getLevel(levelId);
                } else {
                    Lazy dbLazy = NumberSyberenDbManager.syberenDbLazy;
                    levelRecord = AdsHelper.getSyberenDb().getLevelDao().getFirstUnpassedLevel();
                }

                LevelData level = levelRecord;
                // Throws when the DAO returned no level; the catch below passes the error on
                // unchanged.
                Intrinsics.checkNotNullParameter(level, "level");
                JSONObject json = new JSONObject(level.board);
                JSONArray nums = json.getJSONArray("nums");
                int rows = json.getInt("rows");
                int cols = json.getInt("cols");
                int size = nums.length();
                NumberSyberenBlock[] blocks = new NumberSyberenBlock[size];

                // Cells are listed row by row, so index i sits at column i % cols and row i /
                // cols; on a 3-column board index 5 is column 2, row 1. The cell whose number
                // equals the cell count (9 on a 3x3 board) is flagged as the character block,
                // which drawBoard paints as a plain rounded rectangle without a number.
                for (int i = 0; i < size; ++i) {
                    int cellValue = nums.getInt(i);
                    blocks[i] = new NumberSyberenBlock(i, i % cols, cellValue == size, i / cols, 1, 1, cellValue);
                }

                board = new NumberSyberenBoard(level.id, blocks, cols, rows);
            }
            return board;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Board parseBoard(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);
        int levelId = obj.getInt("levelId");
        int steps = obj.getInt("steps");
        int cols = obj.getInt("cols");
        int rows = obj.getInt("rows");
        long elapsedMs = obj.has("time") ? obj.getLong("time") : 0L;
        int hintCount = obj.has("hintCount") ? obj.getInt("hintCount") : 0;
        JSONArray blocksArray = obj.getJSONArray("blocks");
        int size = blocksArray.length();
        NumberSyberenBlock[] blocks = new NumberSyberenBlock[size];

        for(int i = 0; i < size; ++i) {
            JSONObject blockObj = blocksArray.getJSONObject(i);
            int id = blockObj.getInt("id");
            int colIndex = blockObj.getInt("colIndex");
            int rowIndex = blockObj.getInt("rowIndex");
            int colSpan = blockObj.getInt("cols");
            int rowSpan = blockObj.getInt("rows");
            boolean isDigit = blockObj.getBoolean("character");
            int value = blockObj.getInt("value");
            blocks[i] = new NumberSyberenBlock(id, colIndex, isDigit, rowIndex, colSpan, rowSpan, value);
        }

        NumberSyberenBoard board = new NumberSyberenBoard(levelId, blocks, cols, rows);
        board.steps = steps;
        board.time = elapsedMs;
        board.hintCount = hintCount;
        return board;
    }

    @Override
    public final void showRestartDialog() {
        if (!this.racingMode) {
            super.showRestartDialog();
        } else {
            // In racing mode the restart dialog offers board sizes instead, and the chosen item
            // goes to ItemSelectionHandler.
            String[] items = new String[]{"3x3", "4x4", "5x5"};
            Collection sizes = (Collection) CoroutineLauncher.asList(items);
            BottomSelectDialog dialog = new BottomSelectDialog();
            dialog.setItems(sizes, new ItemSelectionHandler(dialog, this, 2));
            dialog.show(getSupportFragmentManager(), "RestartRacingGameDialog");
        }

    }

    @Override
    public final Job createSolver(Board board, int timeLimitSec) {
        return null;
    }

    /** The hint button: the hint's count is the moves it plays, so it goes to the rewarded ad for one move. */
    @Override
    public final void offerHint(Board board) {
        onBoardChanged(board, 1, true);
    }

    @Override
    public final void onBoardChanged(Board board, int levelIndex, boolean isRacing) {
        Intrinsics.checkNotNullParameter(board, "board");
        NumberSyberenBoard nBoard = (NumberSyberenBoard) board;
        // Hints are only offered on boards smaller than 5x5
        if (nBoard.cols < 5 && nBoard.rows < 5) {
            if (nBoard.lastIndex == -1) {
                nBoard.lastIndex = -2;
                Boolean shown = Boolean.TRUE;
                ValueHolder holder = this.hintState = new ValueHolder(shown, 8);
                this.hintLiveData.postValue(shown);
                this.solverJob = CoroutineLauncher.launch(this, Dispatchers.getDefault(), 0,
                        new HintJob(nBoard, holder, this, isRacing, levelIndex, null), 2);
            }
        } else {
            d_2.H0(saiwen.game.syberen.R.string.hint_not_available);
        }

    }

    @Override
    public final void onLevelComplete(Board board) {
        NumberSyberenBoard nBoard = (NumberSyberenBoard) board;
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        // Level completion work runs on the main dispatcher.
        CoroutineLauncher.launch(this, Dispatchers.getMain(), 0, new LevelCompleteJob(this, nBoard, null), 2);
    }

    @Override
    public final String formatLevelName(int index) {
        // Names are the level id, zero-padded to three digits: level 1 gives "001", as in the other games.
        String name = String.format("%03d", Arrays.copyOf(new Object[]{Integer.valueOf(index)}, 1));
        Intrinsics.checkNotNullExpressionValue(name, "format(this, *args)");
        return name;
    }

    /**
     * Stores the racing board width and height under the same keys that createBoardForLevel reads
     * them from.
     */
    public static final void saveLastMode(NumberSyberenActivity activity, int width, int height) {
        SavedGameStore.getInstance().putInt(width, "digit_syberen_last_mode_w");
        SavedGameStore.getInstance().putInt(height, "digit_syberen_last_mode_h");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SyberenDialogHandler handler = new SyberenDialogHandler(this, 1);
        FunctionObserver observer = new FunctionObserver(8, handler);
        this.hintLiveData.observe(this, observer);
    }

    /**
     * Loads the level of the given id. -1 loads the first level not yet passed, or in racing mode
     * the next run.
     */
    public final void changeLevel(int levelId) {
        loadLevel(levelId, null, false);
    }

    // Lets checked exceptions pass through methods that do not declare them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }

    static {
        // Runs once when the class loads, before the Companion field below is assigned from it, so
        // Companion never sees null.
        launcher = new AdsHelper(25, 0);
    }

    /** The same intent builder under the name Kotlin callers know it by. */
    public static final AdsHelper Companion = launcher;
}
