/*
 * Supplies the Syberen hooks that FrameAwareActivity overrides: the board view, the footer, the
 * hint and game-over coroutines, the level name format, and the two ways of building a board.
 * createBoardForLevel reads a level record from the Syberen database, decodes and decrypts its
 * board JSON, flips each block's row and wraps the blocks in a SyberenBoard. parseBoard rebuilds a
 * SyberenBoard from saved JSON, rejects older save versions and restores steps, time and hint
 * count. The inherited racingMode flag picks the footer layout and makes createBoardForLevel load
 * a fixed level. Both builders pass the same trailing board arguments, 4, 5 and 5, so either
 * source gives boards of one shape.
 */
package com.alnobex.games.syberen.ui;

import kotlinx.coroutines.Dispatchers;

import app.bridge.CoroutineLauncher;
import app.bridge.GameAppHelper;

import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui2.BaseGameView;
import app.ui2.FrameAwareActivity;

import helper.AdsHelper;

import com.alnobex.games.syberen.entity.SyberenBlock;
import com.alnobex.modules.safe.NativeLib;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import game.Board;
import game.GameType;

import app.board.SyberenBoard;

import viewbinding.ViewBinder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.syberen.GameOverTask;
import app.syberen.HintRevealTask;
import app.syberen.SyberenBoardView;
import app.syberen.SliderLabelSupplier;

import kotlinx.coroutines.Job;

import kotlin.coroutines.Continuation;

import kotlin.Lazy;


import app.syberen.level.LevelData;


import saiwen.game.syberen.R;

/**
 * Syberen game screen: builds boards from the level database or from saved JSON, and wires the
 * footer views.
 */
public final class SyberenActivity extends FrameAwareActivity {

    /**
     * Builds the intents that open this activity.
     */
    public static final AdsHelper launcher = new AdsHelper(23, 0);

    /** The same intent builder under the name Kotlin callers know it by. */
    public static final AdsHelper Companion = launcher;

    public final GameType dispatcher = GameType.SYBEREN;

    /**
     * The title is built by SliderLabelSupplier behind a Lazy, so it is made on the first getValue
     * call rather than at construction, and getGameTitle casts that value to String.
     */
    public final Lazy title = CoroutineLauncher.lazyOf(new SliderLabelSupplier(this, 1));

    @Override
    public final GameType getGameType() {
        return this.dispatcher;
    }

    @Override
    public final String getGameTitle() {
        return (String) this.title.getValue();
    }

    @Override
    public final BaseGameView createGameView(FrameLayout parent) {
        SyberenBoardView view = new SyberenBoardView(this);
        // A width and height of -1 are MATCH_PARENT, so the board view fills the whole parent
        // frame.
        parent.addView(view, new FrameLayout.LayoutParams(-1, -1));
        return view;
    }

    @Override
    public final void setupFooter(FrameLayout parent) {
        View inflate;
        int id;
        // The racing footer only has to contain the exit, left and right buttons, and this branch
        // binds no steps or time views.
        if (this.racingMode) {
            inflate = this.getLayoutInflater().inflate(R.layout.layout_racing_syberen_footer, parent, false);
            parent.addView(inflate);
            AppCompatImageView exitBtn = (AppCompatImageView) ViewBinder.findChildView(R.id.iv_exit, inflate);
            if (exitBtn != null) {
                AppCompatImageView leftBtn = (AppCompatImageView) ViewBinder.findChildView(R.id.iv_left, inflate);
                if (leftBtn != null) {
                    AppCompatImageView rightBtn = (AppCompatImageView) ViewBinder.findChildView(R.id.iv_right, inflate);
                    if (rightBtn != null) {
                        ConstraintLayout root = (ConstraintLayout) inflate;
                        return;
                    } else {
                        id = R.id.iv_right;
                    }
                } else {
                    id = R.id.iv_left;
                }
            } else {
                id = R.id.iv_exit;
            }
        } else {
            inflate = this.getLayoutInflater().inflate(R.layout.layout_syberen_footer, parent, false);
            parent.addView(inflate);
            AppCompatImageView exitBtn = (AppCompatImageView) ViewBinder.findChildView(R.id.iv_exit, inflate);
            if (exitBtn != null) {
                AppCompatImageView leftBtn = (AppCompatImageView) ViewBinder.findChildView(R.id.iv_left, inflate);
                if (leftBtn != null) {
                    AppCompatImageView rightBtn = (AppCompatImageView) ViewBinder.findChildView(R.id.iv_right, inflate);
                    if (rightBtn != null) {
                        // id is set before each text view lookup so that a null result leaves the
                        // right view in id. For example, a footer without tv_steps fails with
                        // tv_steps in the message and not iv_right.
                        id = R.id.tv_steps;
                        AppCompatTextView stepsText = (AppCompatTextView) ViewBinder.findChildView(R.id.tv_steps, inflate);
                        if (stepsText != null) {
                            id = R.id.tv_time;
                            AppCompatTextView timeText = (AppCompatTextView) ViewBinder.findChildView(R.id.tv_time, inflate);
                            if (timeText != null) {
                                ConstraintLayout root = (ConstraintLayout) inflate;
                                // Only the normal footer binds these two views: the time view goes
                                // into the inherited timeText field and the steps view goes to
                                // setStepsText.
                                this.timeText = timeText;
                                setStepsText(stepsText);
                                return;
                            }
                        }
                    } else {
                        id = R.id.iv_right;
                    }
                } else {
                    id = R.id.iv_left;
                }
            } else {
                id = R.id.iv_exit;
            }
        }
        // This is reached only after a failed lookup, and getResourceName turns the recorded id
        // into its full resource name for the message.
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final Job createSolver(Board level, int hintCount) {
        SyberenBoard l = (SyberenBoard) level;
        // The board must be a SyberenBoard, or the cast throws ClassCastException. The returned
        // Job covers a HintRevealTask run on the main dispatcher with the given hint count.
        return CoroutineLauncher.launch(this, Dispatchers.getMain(), 0, (scope, cont) -> new HintRevealTask(hintCount, l, this).run((Continuation) cont), 2);
    }

    @Override
    public final Board createBoardForLevel(Integer levelIdArg) {
        try {
            LevelData level;
            if (this.racingMode) {
                // In racing mode levelIdArg is ignored and level 390 is always loaded.
                level = GameAppHelper.getSyberenDb().levelDao().getLevel(390);
            } else {
                // A null, zero or negative id falls back to the first level that has not been
                // passed.
                if (levelIdArg != null && levelIdArg >= 1) {
                    level = GameAppHelper.getSyberenDb().levelDao().getLevel(levelIdArg);
                } else {
                    level = GameAppHelper.getSyberenDb().levelDao().getFirstUnpassedLevel();
                }
            }
            NativeLib.Companion nativeLib = NativeLib.Companion;
            String board = level.board;
            // The stored board is Base64 text that the native library decrypts to UTF-8 JSON: an
            // array of blocks with areaid, x, y, width, height and a 0/1 syberen flag.
            byte[] decode = Base64.decode(board, 0);
            byte[] decrypt = nativeLib.decrypt(decode);
            Charset charset = StandardCharsets.UTF_8;
            String boardContent = new String(decrypt, charset);
            JSONArray jsonArray = new JSONArray(boardContent);
            int length = jsonArray.length();
            SyberenBlock[] syberenBlockArr = new SyberenBlock[length];
            for (int i = 0; i < length; i++) {
                JSONObject blockObject = jsonArray.getJSONObject(i);
                int areaId = blockObject.getInt("areaid");
                int areaX = blockObject.getInt("x");
                int areaY = blockObject.getInt("y");
                int w = blockObject.getInt("width");
                int h = blockObject.getInt("height");
                // Only the value 1 marks a syberen block, so 0, 2 or any other number gives false.
                boolean syberen = blockObject.getInt("syberen") == 1;
                SyberenBlock syberenBlock = new SyberenBlock(areaId, areaX, areaY, w, h, syberen);
                syberenBlockArr[i] = syberenBlock;
            }
            // Flip each block's row index vertically on the 5-row board.
            for (int i = 0; i < length; i++) {
                SyberenBlock block = syberenBlockArr[i];
                // The row index becomes 5 minus the block's rows minus its old row index. For
                // example, a block 2 rows high at row 1 moves to 5 - 2 - 1 = 2, and one at row 0
                // moves to 3.
                block.setRowIndex((5 - block.getRows()) - block.getRowIndex());
            }

            // The board takes the loaded record's id and not levelIdArg, so after a fallback
            // lookup it still carries the id of the level actually shown.
            return new SyberenBoard(level.id, syberenBlockArr, 4, 5, 5);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Board parseBoard(String json) throws JSONException {
        JSONObject levelObject = new JSONObject(json);
        // A save without a version key counts as version 0, so the check below drops it.
        int version = levelObject.has("version") ? levelObject.getInt("version") : 0;
        if (version < 2) {
            // Ignore saves older than version 2
            return null;
        }
        int levelId = levelObject.getInt("levelId");
        // A version 4 save of level 88 returns null, while a version 4 save of level 250 is kept.
        // From version 5 on, saves of both levels load.
        if ((version < 5 && levelId == 88) || (version < 4 && levelId == 250)) {
            // Ignore saves of levels 88 and 250 made by older versions
            return null;
        }
        int steps = levelObject.getInt("steps");
        // levelId, steps and blocks are required and throw JSONException when absent, while time
        // and hintCount default to 0.
        long time = levelObject.has("time") ? levelObject.getLong("time") : 0L;
        int hintCount = levelObject.has("hintCount") ? levelObject.getInt("hintCount") : 0;
        JSONArray blocksArray = levelObject.getJSONArray("blocks");
        int length = blocksArray.length();
        SyberenBlock[] blocks = new SyberenBlock[length];
        for (int i = 0; i < length; i++) {
            JSONObject blockObject = blocksArray.getJSONObject(i);
            int id = blockObject.getInt("id");
            int colIndex = blockObject.getInt("colIndex");
            int rowIndex = blockObject.getInt("rowIndex");
            int cols = blockObject.getInt("cols");
            int rows = blockObject.getInt("rows");
            boolean isCharacter = blockObject.getBoolean("character");
            // Saved blocks use the same constructor order as database blocks but get no row flip,
            // so their rowIndex is used exactly as stored.
            SyberenBlock block = new SyberenBlock(id, colIndex, rowIndex, cols, rows, isCharacter);
            blocks[i] = block;
        }
        SyberenBoard level = new SyberenBoard(levelId, blocks, 4, 5, 5);
        // Progress fields are set after construction, so the board starts from the saved steps,
        // time and hint count.
        level.steps = steps;
        level.time = time;
        level.hintCount = hintCount;
        return level;
    }

    @Override
    public final void onLevelComplete(Board level) {
        SyberenBoard l = (SyberenBoard) level;
        // As in createSolver, the board is cast to SyberenBoard and a GameOverTask is started on
        // the main dispatcher. The Job it returns is not kept here.
        CoroutineLauncher.launch(this, Dispatchers.getMain(), 0, (scope, cont) -> new GameOverTask(this, l).run((Continuation) cont), 2);
    }

    @Override
    public final String formatLevelName(int levelIndex) {
        // %03d pads with zeros to at least three digits: 7 gives 007, 42 gives 042, and 1234 keeps
        // all four digits.
        String format = String.format("%03d", Arrays.copyOf(new Object[]{levelIndex}, 1));
        return format;
    }

    /**
     * Loads the level of the given id. -1 loads the first level not yet passed, or in racing mode
     * the next run.
     */
    public final void changeLevel(int levelId) {
        loadLevel(levelId, null, false);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
