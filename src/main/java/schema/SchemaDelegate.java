package schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Set;

/**
 * Room's open-helper delegate for the level databases: it creates, drops and checks the one table
 * of each. kind picks the database: 1 emoji, 2 syberen, 3 number syberen, 4 shapes, 5 seldetix,
 * 6 unblock.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    /** Columns of table_emoji, table_shapes and table_swipe_fill. */
    static final String ROW_COLUMNS = "`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `pkg` INTEGER NOT NULL, "
            + "`content` TEXT NOT NULL, `min_step` INTEGER, `min_time` INTEGER, `star` INTEGER, "
            + "`ispass` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL, PRIMARY KEY(`id`)";
    /** Columns of the table level (syberen, number syberen, unblock). */
    static final String LEVEL_COLUMNS = "`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `pkg` INTEGER NOT NULL, "
            + "`board` TEXT NOT NULL, `mintime` TEXT, `minmove` INTEGER, `star` INTEGER, `record` INTEGER, "
            + "`ispass` INTEGER NOT NULL, `move` INTEGER, `l1` TEXT, `l2` TEXT, `l3` TEXT, `l4` TEXT, `l5` TEXT, "
            + "`l6` TEXT, `l7` TEXT, `l8` TEXT, `l9` TEXT, `l10` TEXT, PRIMARY KEY(`id`)";

    public final RoomDatabase database;
    public final String table;
    public final String columns;

    public SchemaDelegate(RoomDatabase database, int version, int kind) {
        super(version);
        this.database = database;
        this.table = kind == 1 ? "table_emoji" : kind == 4 ? "table_shapes" : kind == 5 ? "table_swipe_fill" : "level";
        this.columns = table.equals("level") ? LEVEL_COLUMNS : ROW_COLUMNS;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `" + table + "` (" + columns + ")");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
    }

    /** Valid when the table holds every column that the schema names. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        Set<String> found = TableInfo.read(db, table).columns.keySet();
        for (String column : columns.split(", ")) {
            if (column.startsWith("`") && !found.contains(column.substring(1, column.indexOf('`', 1)))) {
                return new RoomOpenHelper.ValidationResult(false, table + "\n Expected: " + columns + "\n Found: " + found);
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
