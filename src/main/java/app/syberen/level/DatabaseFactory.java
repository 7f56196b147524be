/*
 * Builds the Room database for NumberSyberenDbManager under the name "slide". Room seeds it from
 * the packaged asset slide_new.db, and each call to invoke builds a new instance.
 */
package app.syberen.level;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.alnobex.games.frame.startup.StartUpContext;
import com.alnobex.games.numbers.db.NumberSyberenDbManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DatabaseFactory extends Lambda implements Function0 {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory(0);

    public DatabaseFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        RoomDatabase.Builder builder = Room.databaseBuilder(StartUpContext.getContext(), NumberSyberenDbManager.class, "slide");
        // This must be set before build(). Room copies the asset only when no database file named
        // "slide" exists yet.
        builder.createFromAsset("slide_new.db");
        return (NumberSyberenDbManager) builder.build();
    }
}
