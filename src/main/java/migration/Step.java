package migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A Room migration step between the two given schema versions. It changes nothing: the shipped
 * unblockme.db is already at the schema's version, so Room does not run it.
 */
public final class Step extends Migration {
    public Step(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
    }
}
