/*
 * Tests the block-sliding screen and its pack level list under Robolectric. A level opens through
 * the companion's intent builder, and the hint popup's rewarded path solves it. The stored result
 * is read back both through the pack list's adapter and straight from the level DAO. The replay
 * test plays level 2 twice in one loop, so the second, worse solve can be compared with the first
 * stored row.
 */
package com.alnobex.games.unblock.ui;

import static com.alnobex.games.GameScreens.hintPopup;
import static com.alnobex.games.GameScreens.io;
import static com.alnobex.games.GameScreens.waitFor;
import static com.alnobex.games.GameScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.syberen.level.LevelData;
import app.ui2.CoinRewardPopup;
import app.ui2.LevelItem;
import app.ui2.PackLevelAdapter;
import app.ui2.UnlockPopup;
import boards.UnblockBoard;
import com.google.android.gms.internal.ads.i80;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnblockActivityTest {
    /**
     * Level 2: the red block in row 2, a vertical block of three in column 3 above a horizontal block of two
     * in row 4; three moves solve it. The hint popup's rewarded ad, which the ads stand-in grants at once, pays the hint.
     */
    @Test
    public void aHintSolvesTheLevelWhichIsStoredAsPassedOpensTheNextLevelAndOffersCoins() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UnblockActivity screen = Robolectric.buildActivity(UnblockActivity.class,
                UnblockActivity.companion.r(app, 2, false)).setup().get();
        waitFor(() -> screen.gameView.board != null);
        UnblockBoard board = (UnblockBoard) screen.gameView.board;
        hintPopup(screen).binding().buyWithCoinButton.performClick();
        waitFor(() -> shadowOf(app).getLatestPopupWindow() instanceof CoinRewardPopup);
        assertTrue(board.isSolved());
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // A positive coin amount shows that the solve earned a reward.
        assertTrue(((CoinRewardPopup) popup).coins > 0);

        UnblockPackLevelActivity list = Robolectric.buildActivity(UnblockPackLevelActivity.class,
                new Intent().putExtra("pkgIndex", 0)).setup().get();
        // The adapter comes from a lazy holder and fills its items as the level rows load, hence
        // the wait.
        PackLevelAdapter adapter = (PackLevelAdapter) list.adapter.getValue();
        waitFor(() -> adapter.items.size() == 3);
        LevelItem passed = adapter.items.get(1);
        assertTrue(passed.isPass);
        // The row's steps must equal the moves the board ended with.
        assertEquals(board.steps, passed.steps);
        RecyclerView rows = list.getBinding().recyclerView;
        // A measure and layout pass at a fixed 1080 by 1920 creates the row views; without it,
        // findViewHolderForAdapterPosition has no holder to return.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Clicking level 3's row should start the level screen for level 3, which level 2's pass
        // has opened.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull("level 3 opens once level 2 is passed", next);
        assertEquals(3, next.getIntExtra("startLevelId", -1));
    }

    @Test
    public void nextOnTheLastLevelOfAnOpenPackOffersToUnlockTheNextPackInsteadOfOpeningIt() {
        Application app = RuntimeEnvironment.getApplication();
        // Level 3 is the last level of the open pack, so next must not move past it.
        UnblockActivity screen = Robolectric.buildActivity(UnblockActivity.class,
                UnblockActivity.companion.r(app, 3, false)).setup().get();
        waitFor(() -> screen.gameView.board != null);
        screen.nextButton.performClick();
        waitFor(() -> shadowOf(app).getLatestPopupWindow() instanceof UnlockPopup);
        assertTrue(shadowOf(app).getLatestPopupWindow() instanceof UnlockPopup);
        assertEquals(3, screen.gameView.board.levelId);
    }

    /**
     * Level 2 solved by the hint in its three moves at once, then again with ten moves more and five seconds
     * later: the level keeps the first solve's moves, stars and time.
     */
    @Test
    public void aWorseReplayKeepsTheLevelsBestMovesStarsAndTime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // best keeps the first solve's stored row, and worse keeps the second run's board.
        LevelData best = null;
        UnblockBoard worse = null;
        // 0 extra moves gives the clean three-move solve; 10 adds ten moves and five idle seconds
        // before the hint.
        for (int extraMoves : new int[]{0, 10}) {
            UnblockActivity screen = Robolectric.buildActivity(UnblockActivity.class,
                    UnblockActivity.companion.r(app, 2, false)).setup().get();
            assertTrue(waitUntil(() -> screen.gameView.board != null));
            UnblockBoard board = (UnblockBoard) screen.gameView.board;
            // steps is set before the hint, and the hint's three moves add on top: 10 + 3 = 13.
            board.steps = extraMoves;
            if (extraMoves > 0) {
                // The level's clock runs while the player thinks.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                worse = board;
            }
            hintPopup(screen).binding().buyWithCoinButton.performClick();
            // The coins are offered once the solve is stored.
            assertTrue(waitUntil(() -> shadowOf(app).getLatestPopupWindow() instanceof CoinRewardPopup));
            shadowOf(app).getLatestPopupWindow().dismiss();
            // Only the first iteration's row is kept, read before the replay overwrites nothing or
            // anything.
            if (best == null) {
                best = io(() -> i80.l().levelDao().findLevel(2));
            }
        }
        assertEquals(Integer.valueOf(3), best.move);
        assertEquals(Integer.valueOf(3), best.star);
        assertEquals(13, worse.steps);
        // The replay's time divided by 1000 is set against the stored record; the five idle
        // seconds put it above that record.
        assertTrue("the replay took longer", worse.time / 1000 > best.record);

        // After the worse replay the row still holds 3 moves, 3 stars and the first solve's
        // record.
        LevelData stored = io(() -> i80.l().levelDao().findLevel(2));
        assertEquals(Integer.valueOf(3), stored.move);
        assertEquals(Integer.valueOf(3), stored.star);
        assertEquals(best.record, stored.record);
    }
}
