/*
 * A zero-argument function with one shared instance; each invoke builds a new Room database named
 * swipe_fill, which Room copies from the bundled swipe_fill.db asset when the database file does
 * not yet exist.
 */
package seldetix.level;

import androidx.room.Room;

import com.alnobex.games.frame.startup.StartUpContext;
import com.alnobex.games.seldetix.db.SeldeTixDbManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Builds the SeldeTix database "swipe_fill" from the asset swipe_fill.db. */
public final class SeldeTixDbProvider extends Lambda implements Function0 {
    public static final SeldeTixDbProvider instance = new SeldeTixDbProvider();

    private SeldeTixDbProvider() {
        // Zero is the arity, matching Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Room.databaseBuilder(StartUpContext.getContext(), SeldeTixDbManager.class, "swipe_fill")
                .createFromAsset("swipe_fill.db").build();
    }
}
