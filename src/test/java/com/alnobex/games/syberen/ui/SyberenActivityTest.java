/*
 * Exercises the numbered sliding-block screen end to end under Robolectric. open builds the
 * activity from the launcher intent and waits for its board, and then each test plays or edits
 * that board. The tests check the coin balance in PlayTimeStore, the stored level rows, the racing
 * best time in the config store and the saved-game resume path. Tests set the balance before
 * opening a screen and read it after each popup action, because rewards and hint prices move it.
 */
package com.alnobex.games.syberen.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.alnobex.games.GameScreens.hintPopup;
import static com.alnobex.games.GameScreens.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.board.SyberenBoard;
import app.bridge.GameAppHelper;
import app.progress.ConfigHolder;
import app.progress.PlayTimeStore;
import app.syberen.level.LevelData;
import app.ui2.BuyStepsPopup;
import app.ui2.CoinRewardPopup;
import app.ui2.ResultPopup;
import com.tencent.mmkv.MMKV;
import core.SavedGameStore;

import java.util.concurrent.CompletableFuture;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import saiwen.game.syberen.R;

@RunWith(RobolectricTestRunner.class)
public class SyberenActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Opens a level through the launcher intent and fails the test if no board appears within the
     * wait. With racing set, the screen picks its own level, as the racing test passes -1 and gets
     * 390.
     */
    private SyberenActivity open(int levelId, boolean racing) throws InterruptedException {
        SyberenActivity activity = Robolectric.buildActivity(SyberenActivity.class,
                SyberenActivity.launcher.createIntent(app, levelId, racing)).setup().get();
        assertTrue(waitUntil(() -> activity.gameView.board != null));
        return activity;
    }

    @Test
    public void levelOneSolvedByAHintIsStoredAsPassedWithItsStarsAndPaysCoinsByMovesAgainstItsBest() throws Exception {
        // Starting with twenty coins makes the later balance checks exact.
        PlayTimeStore.writePlayTime(20);
        SyberenActivity activity = open(1, false);
        SyberenBoard board = (SyberenBoard) activity.gameView.board;
        assertEquals(1, board.levelId);
        assertEquals("001", activity.levelsText.getText().toString());

        // One move already played; the hint after the popup's rewarded ad plays the other.
        board.steps = 1;
        // buyWithCoinButton takes the rewarded-ad path, whose callback plays the hint.
        hintPopup(activity).binding().buyWithCoinButton.performClick();
        assertTrue(waitUntil(() -> shadowOf(app).getLatestPopupWindow() instanceof CoinRewardPopup));
        // The hint plays the last move, so the board is solved when the coin popup appears.
        assertTrue(board.isSolved());
        // Level 1's best is one move and two were played: 2 stars, 2 coins.
        assertEquals(2, board.steps);
        CoinRewardPopup popup = (CoinRewardPopup) shadowOf(app).getLatestPopupWindow();
        assertEquals("+2", popup.getBinding().coinsText.getText().toString());

        // The hint, given after the rewarded ad, costs no coin.
        assertEquals(20, PlayTimeStore.readPlayTime());
        popup.getBinding().btnNoThanks.performClick();
        // Closing with no-thanks still credits the two coins shown: 20 + 2 = 22.
        assertEquals(20 + 2, PlayTimeStore.readPlayTime());
        // The DAO read runs off the test thread through supplyAsync, and get() waits for its row.
        LevelData stored = CompletableFuture.supplyAsync(
                () -> GameAppHelper.getSyberenDbManager().levelDao().getLevel(1)).get();
        // ispass is stored as 1 for a passed level; move and star are boxed, hence the
        // Integer.valueOf comparisons.
        assertEquals(1, stored.ispass);
        assertEquals(Integer.valueOf(2), stored.move);
        assertEquals(Integer.valueOf(2), stored.star);
    }

    @Test
    public void aHintPaidInCoinsIsRefusedWithItsMessageWhenTheBalanceIsShortAndElseCostsItsPrice() throws Exception {
        // With a zero balance, the 20-coin hint cannot be afforded.
        PlayTimeStore.writePlayTime(0);
        SyberenActivity activity = open(1, false);
        BuyStepsPopup popup = hintPopup(activity);
        assertEquals("-20", popup.binding().countText.getText().toString());
        // The description formats the number 7 into its text.
        assertEquals(app.getString(R.string.buy_steps_desc_format, 7), popup.binding().buyDescText.getText().toString());
        popup.binding().confirmButton.performClick();
        // The refusal only shows a toast, leaving both the board and the balance untouched.
        assertEquals(app.getString(R.string.coin_inadequate), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.gameView.board.isSolved());
        assertEquals(0, PlayTimeStore.readPlayTime());

        // Twenty-one coins cover the price with one to spare: 21 - 20 = 1.
        PlayTimeStore.writePlayTime(21);
        popup.binding().confirmButton.performClick();
        // The paid hint may solve the board after the click returns, so the check polls.
        assertTrue(waitUntil(() -> activity.gameView.board.isSolved()));
        assertEquals(1, PlayTimeStore.readPlayTime());
    }

    @Test
    public void racingModeOpensItsBoardWithARunningTimer() throws Exception {
        // Level -1 with racing on: the screen picks level 390 by itself.
        SyberenActivity activity = open(-1, true);
        assertTrue(activity.racingMode);
        assertEquals(390, activity.gameView.board.levelId);
        // The racing header has a clock and no hint.
        assertNull(activity.hintButton);
        // The clock text is captured, and then the test waits until the board reports half a
        // second elapsed, by which time the text must differ.
        String start = activity.timeText.getText().toString();
        assertTrue(waitUntil(() -> activity.gameView.board.getElapsedMillis() >= 500));
        assertNotEquals(start, activity.timeText.getText().toString());
    }

    @Test
    public void anUnfinishedBoardIsResumedAndASaveOlderThanVersion2IsIgnored() throws Exception {
        // The controller is kept so the screen can be driven through pause, stop and destroy, the
        // lifecycle after which the unfinished board is found stored.
        ActivityController<SyberenActivity> played = Robolectric.buildActivity(SyberenActivity.class,
                SyberenActivity.launcher.createIntent(app, 2, false)).setup();
        assertTrue(waitUntil(() -> played.get().gameView.board != null));
        SyberenBoard board = (SyberenBoard) played.get().gameView.board;
        // Four moves give the saved state progress that the resumed board must match.
        board.steps = 4;
        played.pause().stop().destroy();

        // Opened without a level, the screen takes up the stored board where it was left.
        SyberenActivity resumed = Robolectric.buildActivity(SyberenActivity.class,
                new Intent(app, SyberenActivity.class)).setup().get();
        assertTrue(waitUntil(() -> resumed.gameView.board != null));
        // time is removed from both forms because the clock runs on between saving and resuming;
        // every other key must match.
        JSONObject left = new JSONObject(board.serialize());
        JSONObject taken = new JSONObject(resumed.gameView.board.serialize());
        left.remove("time");
        taken.remove("time");
        assertEquals(left.toString(), taken.toString());

        // The same board, marked version 1, is written straight into the "syberen" slot of the
        // saved-game store.
        JSONObject old = new JSONObject(board.serialize()).put("version", 1);
        SavedGameStore.getInstance().putString("syberen", old.toString());
        SyberenActivity fresh = Robolectric.buildActivity(SyberenActivity.class,
                new Intent(app, SyberenActivity.class)).setup().get();
        assertTrue(waitUntil(() -> fresh.gameView.board != null));
        // A screen that ignores the old save opens the first unpassed level with no moves.
        int firstUnpassed = CompletableFuture.supplyAsync(
                () -> GameAppHelper.getSyberenDbManager().levelDao().getFirstUnpassedLevel().id).get();
        assertEquals(firstUnpassed, fresh.gameView.board.levelId);
        assertEquals(0, fresh.gameView.board.steps);
    }

    @Test
    public void aRacingFinishKeepsOnlyTheShortestTime() throws Exception {
        // The config store keeps the racing best time under "syberen": m writes a long and g reads
        // it back. Starting from 0, the first finish stores that run's time.
        MMKV config = ConfigHolder.configStoreLazy.getValue();
        config.m(0L, "syberen");
        SyberenBoard first = finishRacingRun();
        assertTrue(first.time > 0);
        assertEquals(first.time, config.g("syberen"));

        // A stored best of 1 is below the run's time, so the second finish must leave it in place.
        config.m(1L, "syberen");
        finishRacingRun();
        assertEquals(1L, config.g("syberen"));
    }

    /**
     * Opens a racing board and waits for its clock to start. It then reports a board change with 1
     * and false, which the screen answers with a showing ResultPopup. That popup is dismissed
     * before the board is returned.
     */
    private SyberenBoard finishRacingRun() throws Exception {
        SyberenActivity activity = open(-1, true);
        SyberenBoard board = (SyberenBoard) activity.gameView.board;
        waitUntil(() -> board.time > 0);
        activity.onBoardChanged(board, 1, false);
        assertTrue(waitUntil(() -> shadowOf(app).getLatestPopupWindow() instanceof ResultPopup
                && shadowOf(app).getLatestPopupWindow().isShowing()));
        shadowOf(app).getLatestPopupWindow().dismiss();
        return board;
    }
}
