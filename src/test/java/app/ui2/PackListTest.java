/*
 * Walks the pack list: pack 0 starts open and pack 1 starts locked behind a price of 100 coins,
 * with the coins held in PlayTimeStore. The test buys pack 1 through the unlock popup, first one
 * coin short and then with exactly the price, and then opens the pack's level list to check its
 * level ids and title. tile measures and lays out the list again on every call, so the returned
 * view shows the latest binding after the unlock changes it. The unlock state of the pack is
 * shared through GameType and is read back directly to check the purchase.
 */
package app.ui2;

import static com.alnobex.games.GameScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.games.syberen.ui.SyberenPackActivity;
import com.alnobex.games.syberen.ui.SyberenPackLevelActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.progress.PlayTimeStore;
import game.GameType;
import saiwen.game.syberen.R;

@RunWith(RobolectricTestRunner.class)
public class PackListTest {
    @Test
    public void aLockedPackIsBoughtWithCoinsAndAnOpenPackShowsItsLevels() {
        SyberenPackActivity packs = Robolectric.buildActivity(SyberenPackActivity.class).setup().get();
        PackAdapter adapter = (PackAdapter) packs.adapter.getValue();
        // The two packs load asynchronously.
        waitFor(() -> adapter.items.size() == 2);
        RecyclerView list = packs.getBinding().packList;
        // ll_unlock is the price overlay: it is hidden with INVISIBLE on the open pack and shown
        // on the locked one.
        assertEquals(View.INVISIBLE, tile(list, 0).findViewById(R.id.ll_unlock).getVisibility());
        assertEquals(View.VISIBLE, tile(list, 1).findViewById(R.id.ll_unlock).getVisibility());
        assertEquals("100", ((TextView) tile(list, 1).findViewById(R.id.tv_unlock)).getText().toString());

        // A locked pack opens the unlock popup, not its levels; one coin short leaves it locked.
        PlayTimeStore.writePlayTime(99);
        tile(list, 1).performClick();
        // A tap on a locked tile starts no activity.
        assertNull(shadowOf(packs).getNextStartedActivity());
        // The popup is taken from the application shadow's latest popup window and must be the
        // unlock popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof UnlockPopup && popup.isShowing());
        // With 99 coins, confirming changes nothing: the pack stays locked, the balance stays at
        // 99 and the popup stays open for another try.
        popup.getContentView().findViewById(R.id.btn_confirm).performClick();
        assertFalse(GameType.SYBEREN.packUnlocks.isUnlocked(1));
        assertEquals(99, PlayTimeStore.readPlayTime());
        assertTrue(popup.isShowing());

        // Exactly the price is enough: the pack opens and the coins drop by the price.
        PlayTimeStore.writePlayTime(100);
        popup.getContentView().findViewById(R.id.btn_confirm).performClick();
        // Idling runs whatever the confirm posted to the main looper before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(GameType.SYBEREN.packUnlocks.isUnlocked(1));
        // 100 coins minus the price of 100 leaves 0.
        assertEquals(0, PlayTimeStore.readPlayTime());
        assertFalse(popup.isShowing());
        // The tile is read again after laying the list out, and the price overlay is now hidden.
        assertEquals(View.INVISIBLE, tile(list, 1).findViewById(R.id.ll_unlock).getVisibility());

        tile(list, 1).performClick();
        Intent next = shadowOf(packs).getNextStartedActivity();
        assertEquals(SyberenPackLevelActivity.class.getName(), next.getComponent().getClassName());
        // The level list receives the index of the pack that was tapped.
        assertEquals(1, next.getIntExtra("pkgIndex", -1));
        SyberenPackLevelActivity levels = Robolectric.buildActivity(SyberenPackLevelActivity.class, next).setup().get();
        PackLevelAdapter levelAdapter = (PackLevelAdapter) levels.adapter.getValue();
        // Pack 1 holds three levels, which load asynchronously.
        waitFor(() -> levelAdapter.items.size() == 3);
        List<Integer> ids = new ArrayList<>();
        for (LevelItem item : levelAdapter.items) {
            ids.add(item.levelId);
        }
        // The levels must come in this order, as the ids list is compared in full.
        assertEquals(List.of(4, 5, 390), ids);
        // Pack index 1 is shown as pack number 2 in the title.
        assertEquals(levels.getString(R.string.pack_title_format, 2), levels.getBinding().titleText.getText().toString());
    }

    /** The tile of a pack as the user sees it, after the list is laid out. */
    private static View tile(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
