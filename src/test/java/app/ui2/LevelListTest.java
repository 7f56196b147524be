/*
 * Opens the level list of pack 0, taps rows and checks which rows start the game screen, then
 * clears level 1 on the game screen and checks that the list, reloaded on resume, opens level 2
 * but still not level 3. tap lays the list out so row views exist, clicks one and reads
 * Robolectric's record of started activities; a locked row starts nothing and yields null.
 */
package app.ui2;

import static com.alnobex.games.GameScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.games.syberen.ui.SyberenActivity;
import com.alnobex.games.syberen.ui.SyberenPackLevelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LevelListTest {
    @Test
    public void aLevelOpensTheGameOnlyOnceThePreviousLevelIsCleared() {
        // The pkgIndex extra chooses pack 0.
        Intent intent = new Intent().putExtra("pkgIndex", 0);
        ActivityController<SyberenPackLevelActivity> controller =
                Robolectric.buildActivity(SyberenPackLevelActivity.class, intent).setup();
        SyberenPackLevelActivity list = controller.get();
        PackLevelAdapter adapter = (PackLevelAdapter) list.adapter.getValue();
        // Rows load asynchronously, so the test waits until all three are present.
        waitFor(() -> adapter.items.size() == 3);

        Intent game = tap(list, 0);
        assertEquals(SyberenActivity.class.getName(), game.getComponent().getClassName());
        // Row 0 starts the game at level id 1.
        assertEquals(1, game.getIntExtra("startLevelId", -1));
        // Level 1 is not cleared yet, so level 2 stays shut.
        assertNull(tap(list, 1));

        // Level 1 is cleared on the game screen: the board view reports the solved board.
        SyberenActivity screen = Robolectric.buildActivity(SyberenActivity.class, game).setup().get();
        waitFor(() -> screen.getCurrentBoard() != null);
        screen.onFailure();
        // The coin popup shows once the result is stored.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);

        // Pausing and resuming runs the list's resume path, which reloads the rows with the new
        // pass state.
        controller.pause().resume();
        // Waits until the reloaded first row shows as passed, which means the cleared level is
        // visible to the list.
        waitFor(() -> adapter.items.size() == 3 && adapter.items.get(0).isPass);
        Intent second = tap(list, 1);
        assertNotNull("level 2 opens once level 1 is cleared", second);
        assertEquals(2, second.getIntExtra("startLevelId", -1));
        // Level 3 still waits for level 2.
        assertNull(tap(list, 2));
    }

    /** Taps a level's row and returns the screen that it started, or null. */
    private static Intent tap(SyberenPackLevelActivity list, int position) {
        // The list is measured and laid out at exactly 1080 by 1920 on every call, so the holder
        // for the given position exists; findViewHolderForAdapterPosition returns null for a row
        // that is not laid out, and the click would then throw.
        RecyclerView rows = list.getBinding().recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity consumes the recorded intent, so each tap reports only the
        // activity it started itself.
        return shadowOf(list).getNextStartedActivity();
    }
}
