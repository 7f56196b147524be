/*
 * Runs the emoji puzzle on top of AbstractGameActivity. createBoardForLevel loads a level row from
 * the Room DAO, Base64-decodes it, passes it to NativeLib.decrypt and parses the result as a JSON
 * grid of strings. Each row is shuffled in place, and an unshuffled copy is kept alongside it.
 * setupHeader binds a progress bar that formatDuration drains against a 30-second limit, and
 * updateBoard picks the window background from the level's range. createSolver rebuilds the
 * board's lines straight from its target grid and asks the view to check the game state.
 */
package com.alnobex.games.emoji.ui;

import kotlinx.coroutines.Dispatchers;

import app.bridge.CoroutineLauncher;

import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.applovin.mediation.nativeAds.ClickActions;
import kotlin.ranges.RangesKt;
import com.alnobex.games.emoji.db.EmojiDbManager;
import com.alnobex.modules.safe.NativeLib;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import game.Board;
import game.GameType;

import viewbinding.ViewBinder;


import org.json.JSONArray;

import app.progress.PlayTimeStore;

import kotlin.random.Random;

import saiwen.game.syberen.R;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineDispatcher;

import app.ui2.AbstractGameActivity;
import app.ui2.BaseGameView;

import app.emoji.EmojiLevelDao;
import app.emoji.EmojiLevelData;

import game.board.model.BlockLine;
import game.board.model.EmojiBlock;

import app.emoji.board.EmojiBoardView;
import emojiview.EmojiTimeoutListener;
import emojiview.ParseBoardTask;


public final class EmojiActivity extends AbstractGameActivity {
    public final String title = "";
    /**
     * The progress bar stays null until setupHeader binds it, which is why formatDuration checks
     * for null before each use.
     */
    public ProgressBar progressBar;

    // Counts down from 30 seconds
    @Override
    public final String formatDuration(long elapsed) {
        // The remaining time never goes below 0 and is at most 30000 for a non-negative elapsed
        // value, so it fits in an int. For example, elapsed 12345 gives 17655, and elapsed 31500
        // gives 0.
        int remaining = (int) RangesKt.coerceAtLeast(30000 - elapsed, 0L);
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            // The maximum is set again on every tick, so the bar drains from 30000 down to 0 no
            // matter how it was set up.
            progressBar.setMax(30000);
        }
        ProgressBar progressBar2 = this.progressBar;
        if (progressBar2 != null) {
            progressBar2.setProgress(remaining);
        }
        int seconds = remaining / 1000;
        int millis = remaining % 1000;
        Object[] objArr = {Integer.valueOf(seconds), Integer.valueOf(millis)};
        // 17655 is split into 17 and 655 and shown as "17.655"; 0 is shown as "00.000".
        String str = String.format("%02d.%03d", Arrays.copyOf(objArr, 2));
        return str;
    }

    @Override
    public final long getTimerPeriod() {
        return 1L;
    }

    @Override
    public final String formatLevelName(int level) {
        Object[] objArr = {Integer.valueOf(level)};
        // The level is padded to three digits, so 7 becomes "007". Longer numbers are not cut
        // short, so 1234 stays "1234".
        String str = String.format("%03d", Arrays.copyOf(objArr, 1));
        return str;
    }

    @Override
    public final void updateBoard(Board board, Integer num, int i, int j, boolean flag) {
        game.board.model.Board emojiBoard = (game.board.model.Board) board;
        Window window = getWindow();
        int stage = emojiBoard.levelId;
        // Levels below 20 get yellow, 20 to 49 get green, 50 to 89 get blue, and 90 or above get
        // pink. For example, 49 gives green and 50 gives blue.
        window.setBackgroundDrawableResource(stage < 20 ? R.mipmap.yellow_bg : stage < 50 ? R.mipmap.green_bg : stage < 90 ? R.mipmap.blue_bg : R.mipmap.pink_bg);
        // The timeout listener is attached before the board is passed to the base class, so the
        // board already has it when the base class takes over.
        emojiBoard.timeoutListener = new EmojiTimeoutListener(this, 0);
        super.updateBoard(emojiBoard, num, i, j, flag);
    }

    // Binds the header views and throws if one of them is missing
    @Override
    public final void setupHeader(FrameLayout frameLayout) {
        View view = getLayoutInflater().inflate(R.layout.layout_normal_emoji_header, frameLayout, false);
        frameLayout.addView(view);
        // missingId is set to each ID just before that ID is looked up. If a lookup fails, the
        // exception below names the first view that was missing; for example, a missing btn_hint
        // reports btn_hint.
        int missingId = R.id.btn_back;
        AppCompatImageView backView = (AppCompatImageView) ViewBinder.findChild(R.id.btn_back, view);
        if (backView != null) {
            missingId = R.id.btn_hint;
            AppCompatTextView hintView = (AppCompatTextView) ViewBinder.findChild(R.id.btn_hint, view);
            if (hintView != null) {
                missingId = R.id.btn_next_level;
                AppCompatImageView nextView = (AppCompatImageView) ViewBinder.findChild(R.id.btn_next_level, view);
                if (nextView != null) {
                    missingId = R.id.btn_previous_level;
                    AppCompatImageView previousView = (AppCompatImageView) ViewBinder.findChild(R.id.btn_previous_level, view);
                    if (previousView != null) {
                        missingId = R.id.btn_restart;
                        AppCompatTextView restartView = (AppCompatTextView) ViewBinder.findChild(R.id.btn_restart, view);
                        if (restartView != null) {
                            missingId = R.id.btn_select_level;
                            View selectLevelView = (AppCompatImageView) ViewBinder.findChild(R.id.btn_select_level, view);
                            if (selectLevelView != null) {
                                missingId = R.id.cl_op;
                                // cl_op, fl_header and gl_middle are only checked to exist; they
                                // are not stored.
                                if ((ConstraintLayout) ViewBinder.findChild(R.id.cl_op, view) != null) {
                                    missingId = R.id.fl_header;
                                    if ((ConstraintLayout) ViewBinder.findChild(R.id.fl_header, view) != null) {
                                        missingId = R.id.gl_middle;
                                        if ((Guideline) ViewBinder.findChild(R.id.gl_middle, view) != null) {
                                            missingId = R.id.pb_time;
                                            ProgressBar timeBar = (ProgressBar) ViewBinder.findChild(R.id.pb_time, view);
                                            if (timeBar != null) {
                                                missingId = R.id.tv_ad_flag;
                                                AppCompatTextView adFlagView = (AppCompatTextView) ViewBinder.findChild(R.id.tv_ad_flag, view);
                                                if (adFlagView != null) {
                                                    missingId = R.id.tv_levels;
                                                    AppCompatTextView levelsView = (AppCompatTextView) ViewBinder.findChild(R.id.tv_levels, view);
                                                    if (levelsView != null) {
                                                        missingId = R.id.tv_time;
                                                        AppCompatTextView timeView = (AppCompatTextView) ViewBinder.findChild(R.id.tv_time, view);
                                                        if (timeView != null) {
                                                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                            this.backButton = backView;
                                                            this.restartButton = restartView;
                                                            this.adTagText = adFlagView;
                                                            this.levelsText = levelsView;
                                                            this.hintButton = hintView;
                                                            this.prevButton = previousView;
                                                            this.nextButton = nextView;
                                                            this.timeText = timeView;
                                                            this.progressBar = timeBar;
                                                            // The other views go into inherited fields. Only the
                                                            // select-level button gets its click listener here.
                                                            selectLevelView.setOnClickListener(new ClickActions(this, 15));
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the missing ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupFooter(FrameLayout frameLayout) {
    }

    @Override
    public final GameType getGameType() {
        return GameType.EMOJI;
    }

    @Override
    public final String getGameTitle() {
        return title;
    }

    // Rebuilds the block columns from the board's rows
    @Override
    public final Job createSolver(Board board, int level) {
        game.board.model.Board emojiBoard = (game.board.model.Board) board;
        // The hint is paid with its price in coins on every use.
        PlayTimeStore.removeTime(level);
        // The list is cleared first, so calling this again does not add more columns. Column c
        // collects target[0][c] through target[height-1][c]; a 3-wide, 2-high board gives 3 lines
        // of 2 blocks each. target must have at least height rows and width columns.
        ArrayList columns = emojiBoard.lines;
        columns.clear();
        for (int column = 0; column < emojiBoard.width; column++) {
            BlockLine blockColumn = new BlockLine(emojiBoard);
            for (int row = 0; row < emojiBoard.height; row++) {
                EmojiBlock block = emojiBoard.target[row][column];
                blockColumn.blocks[row] = block;
            }
            columns.add(blockColumn);
        }
        // If no game view exists yet, only the lines are rebuilt and nothing is redrawn.
        BaseGameView view = (EmojiBoardView) gameView;
        if (view != null) {
            view.refresh();
            // The solved board ends the level as the last link drawn by hand does: a win, stored, the clock stopped.
            view.checkGameState();
        }
        // No coroutine is started, so there is no Job to return.
        return null;
    }

    @Override
    public final BaseGameView createGameView(FrameLayout gameContainer) {
        EmojiBoardView emojiBoardView = new EmojiBoardView(this);
        gameContainer.addView(emojiBoardView, new FrameLayout.LayoutParams(-1, -1));
        return emojiBoardView;
    }

    @Override
    public final Board parseBoard(String str) {
        // Boards for this game come from createBoardForLevel and the database, not from a string.
        return null;
    }

    @Override
    public final Board createBoardForLevel(Integer levelId) {
        try {
            EmojiLevelDao emojiDao = ((EmojiDbManager) EmojiDbManager.lazyDatabase.getValue()).getEmojiDao();
            EmojiLevelData levelData;
            // A null levelId, or an id that has no row, falls back to the first level that has not
            // been passed.
            if (levelId == null || (levelData = emojiDao.getLevelData(levelId.intValue())) == null) {
                levelData = emojiDao.getFirstUnpassedLevel();
            }
            String content = levelData.content;
            NativeLib.Companion companion = NativeLib.Companion;
            // Flag 0 is Base64.DEFAULT. The decoded bytes are passed to decrypt, and the result is
            // read as UTF-8 text.
            byte[] bArrDecode = Base64.decode(content, 0);
            byte[] bArrDecrypt = companion.decrypt(bArrDecode);
            Charset charset = StandardCharsets.UTF_8;
            // The text must be a JSON array of arrays of strings. Rows may have different lengths,
            // and each string becomes one EmojiBlock.
            JSONArray jSONArray = new JSONArray(new String(bArrDecrypt, charset));
            int length = jSONArray.length();
            String[][] strArr = new String[length][];
            for (int i = 0; i < length; i++) {
                JSONArray jSONArray2 = jSONArray.getJSONArray(i);
                int length2 = jSONArray2.length();
                String[] strArr2 = new String[length2];
                for (int j = 0; j < length2; j++) {
                    strArr2[j] = jSONArray2.getString(j);
                }
                strArr[i] = strArr2;
            }
            EmojiBlock[][] emojiBlockArr = new EmojiBlock[length][];
            for (int row = 0; row < length; row++) {
                int length3 = strArr[row].length;
                EmojiBlock[] emojiBlockArr2 = new EmojiBlock[length3];
                for (int column = 0; column < length3; column++) {
                    emojiBlockArr2[column] = new EmojiBlock(strArr[row][column]);
                }
                emojiBlockArr[row] = emojiBlockArr2;
            }
            // Copy each row before shuffling, so the original order is kept
            EmojiBlock[][] emojiBlockArr3 = new EmojiBlock[length][];
            for (int row = 0; row < length; row++) {
                int length3 = strArr[row].length;
                // The copy holds the same EmojiBlock objects as the shuffled grid; only their
                // positions differ between the two arrays.
                EmojiBlock[] rowCopy = new EmojiBlock[length3];
                for (int column = 0; column < length3; column++) {
                    rowCopy[column] = emojiBlockArr[row][column];
                }
                emojiBlockArr3[row] = rowCopy;
            }
            for (EmojiBlock[] emojiBlockArr4 : emojiBlockArr) {
                // This is a Fisher–Yates shuffle within each row. For a row of 4, position 3 swaps
                // with a random index from 0 to 3, then position 2 with one from 0 to 2, then
                // position 1 with one from 0 to 1. Blocks never move between rows.
                for (int length4 = emojiBlockArr4.length - 1; length4 > 0; length4--) {
                    int swapIndex = Random.Default.nextInt(length4 + 1);
                    EmojiBlock emojiBlock = emojiBlockArr4[length4];
                    emojiBlockArr4[length4] = emojiBlockArr4[swapIndex];
                    emojiBlockArr4[swapIndex] = emojiBlock;
                }
            }
            // The level's database id becomes the first Board argument; the shuffled grid comes
            // second and the unshuffled copy third.
            int minSteps = levelData.id;
            return new game.board.model.Board(minSteps, emojiBlockArr, emojiBlockArr3);
        } catch (Throwable throwable) {
            // Any failure, such as bad Base64, a failed decrypt or malformed JSON, reaches the
            // caller as the original throwable, not wrapped. The throw keyword is only there to
            // satisfy the compiler, since sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onLevelComplete(Board board) {
        game.board.model.Board emojiBoard = (game.board.model.Board) board;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // ParseBoardTask runs on the main dispatcher, after the calling code returns.
        CoroutineLauncher.launch(this, Dispatchers.getMain(), 0, new ParseBoardTask(this, emojiBoard, null), 2);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast checks nothing, and the throwable keeps its own
        // type when it is thrown.
        throw (T) thrown;
    }
}
