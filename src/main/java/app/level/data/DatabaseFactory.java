/*
 * Supplies the Room database as a no-argument function. Each invoke() builds a new
 * UnblockDbManager named unblockme, seeded from the unblockme.db asset, with one Step migration
 * registered.
 */
package app.level.data;

import migration.Step;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.alnobex.games.frame.startup.StartUpContext;
import com.alnobex.games.unblock.db.UnblockDbManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DatabaseFactory extends Lambda implements Function0 {

    public static final DatabaseFactory INSTANCE = new DatabaseFactory(0);

    @Override
    public final Object invoke() {
        final RoomDatabase.Builder builder = Room.databaseBuilder(StartUpContext.getContext(), UnblockDbManager.class, "unblockme");
        // Room copies the asset only when no database file exists yet. An existing file is opened
        // and migrated instead.
        builder.createFromAsset("unblockme.db");
        builder.addMigrations(new Step(16, 0));
        return (UnblockDbManager) builder.build();
    }

    public DatabaseFactory(int arity) {
        super(arity);
    }
}
