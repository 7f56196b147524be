/*
 * Checks two stores under Robolectric: the play-time balance, including its live value, and a flag
 * store whose value is read back through a newly opened MMKV instance as well as through the store
 * itself.
 */
package app.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {
    @Test
    public void coinBalanceAddsAndSpendsAndItsLiveValueFollows() {
        long start = PlayTimeStore.readPlayTime();
        PlayTimeStore.addTime(50L);
        PlayTimeStore.removeTime(20L);
        // Runs the tasks queued on the main looper, so any posted update to playTimeLive has
        // landed before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(start + 30L, PlayTimeStore.readPlayTime());
        assertEquals(Long.valueOf(start + 30L), PlayTimeStore.playTimeLive.getValue());
    }

    @Test
    public void flagReadsBackFromTheStoreOpenedAnew() {
        FlagStore.setFlag(3, "shapes");
        MMKV reopened = (MMKV) new MmkvInstanceSupplier(1).invoke();
        // The key is the name and index joined by an underscore: "shapes" and 3 give "shapes_3".
        // Flag 4 was never set, so each getFlag call returns the default it is given.
        assertTrue(reopened.d("shapes_3", false));
        assertFalse(FlagStore.getFlag(false, "shapes", 4));
        assertTrue(FlagStore.getFlag(true, "shapes", 4));
    }
}
