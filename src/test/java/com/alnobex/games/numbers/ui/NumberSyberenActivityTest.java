/*
 * Robolectric tests of the number sliding puzzle screen. They cover a hint on level 1 with its
 * computing dialog, a guard against adding that dialog twice, and the board size chosen from
 * racing mode's restart dialog, which is kept for the next race. open builds the activity through
 * the screen's own createIntent and waits until the view holds a board, which arrives after setup.
 */
package com.alnobex.games.numbers.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.alnobex.games.GameScreens.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.progress.PlayTimeStore;
import app.ui.BottomSelectDialog;
import game.syberen.NumberSyberenBoard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import saiwen.game.syberen.R;

@RunWith(RobolectricTestRunner.class)
public class NumberSyberenActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * In these tests, a levelId of -1 together with racing set to true starts a race.
     */
    private NumberSyberenActivity open(int levelId, boolean racing) throws InterruptedException {
        NumberSyberenActivity activity = Robolectric.buildActivity(NumberSyberenActivity.class,
                NumberSyberenActivity.Companion.createIntent(app, levelId, racing)).setup().get();
        assertTrue(waitUntil(() -> activity.gameView.board != null));
        return activity;
    }

    @Test
    public void levelOneLoadsAndAHintShowsTheComputingDialogThenPlaysAMove() throws Exception {
        // Twenty coins are stored so the test can show that the hint spends none of them.
        PlayTimeStore.writePlayTime(20);
        NumberSyberenActivity activity = open(1, false);
        NumberSyberenBoard board = (NumberSyberenBoard) activity.gameView.board;
        assertEquals(1, board.levelId);
        // The level number is shown padded to three digits, so level 1 reads 001.
        assertEquals("001", activity.levelsText.getText().toString());
        assertEquals(3, board.cols);
        assertEquals(3, board.rows);
        assertFalse(board.isSolved());

        FragmentManager fragments = activity.getSupportFragmentManager();
        List<Boolean> dialogShown = new ArrayList<>();
        // The observer runs on each hintLiveData change. Running the pending transactions first
        // makes the dialog's presence visible at that moment. The expected record is true when
        // hinting starts and false when it ends.
        activity.hintLiveData.observeForever(hinting -> {
            fragments.executePendingTransactions();
            dialogShown.add(fragments.findFragmentByTag("hinting") != null);
        });
        activity.hintButton.performClick();
        // Level 1 is one move from solved; the rewarded ad pays for the hint, so no coins go.
        assertTrue(waitUntil(board::isSolved));
        assertEquals(Arrays.asList(true, false), dialogShown);
        // Level 1 needs one move, so solving it through the hint takes exactly one step.
        assertEquals(1, board.steps);
        assertEquals(20, PlayTimeStore.readPlayTime());
    }

    @Test
    public void twoRequestsForTheComputingDialogBeforeItIsAddedShowItOnce() throws Exception {
        NumberSyberenActivity activity = open(1, false);
        // Two true values are set back to back, before the looper runs the first fragment
        // transaction, and they must still produce just one fragment tagged "hinting".
        activity.hintLiveData.setValue(true);
        activity.hintLiveData.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> "hinting".equals(fragment.getTag())).count());
    }

    @Test
    public void racingStartsAt3x3AndASizeChosenInTheSwitchDialogIsKept() throws Exception {
        NumberSyberenActivity activity = open(-1, true);
        NumberSyberenBoard board = (NumberSyberenBoard) activity.gameView.board;
        assertEquals(3, board.cols);
        assertEquals(3, board.rows);
        // In racing mode, the restart button carries the switch-difficulty text.
        assertEquals(app.getString(R.string.switch_difficult), activity.restartButton.getText().toString());

        activity.restartButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("RestartRacingGameDialog");
        // The dialog's list is bound under the name divider, and it needs a measure and a layout
        // before any view holder exists.
        RecyclerView sizes = (RecyclerView) ((BottomSelectDialog) dialog).binding.divider;
        sizes.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        sizes.layout(0, 0, 1000, sizes.getMeasuredHeight());
        // Position 1 in the size list is expected to give a 4 by 4 board, as the asserts below
        // require.
        sizes.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Picking a size replaces the board object, and comparing identities detects the new one.
        assertTrue(waitUntil(() -> activity.gameView.board != board));
        assertEquals(4, ((NumberSyberenBoard) activity.gameView.board).cols);

        // A new race opens at 4 by 4, which shows that the chosen size was stored and not held
        // only in the first activity.
        NumberSyberenBoard next = (NumberSyberenBoard) open(-1, true).gameView.board;
        assertEquals(4, next.cols);
        assertEquals(4, next.rows);
    }
}
