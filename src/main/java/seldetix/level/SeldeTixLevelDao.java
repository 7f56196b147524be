/*
 * Runs raw SQL on table_swipe_fill through the Room database it is given. Reads go through
 * readLevel or readInt, which check that no suspending transaction is open, read only the first
 * row, and close the cursor and release the query in finally blocks. Writes go through update on
 * the writable database. markPassed issues two separate updates, so pass and unlock stay together
 * only inside the caller's transaction.
 */
package seldetix.level;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.alnobex.games.seldetix.db.SeldeTixDbManager;

import level.LevelInfo;

/** Reads and updates the SeldeTix levels in table_swipe_fill. */
public final class SeldeTixLevelDao {
    public final RoomDatabase db;

    public SeldeTixLevelDao(SeldeTixDbManager db) {
        this.db = db;
    }

    /** The lowest unpassed level, or the last level once all are passed; null for an empty table. */
    public final LevelInfo getFirstUnpassedLevel() {
        // When no row has ispass=0, the second query falls back to the highest id.
        LevelInfo level = readLevel(RoomSQLiteQuery.acquire("select * from table_swipe_fill where ispass=0 order by id limit 1", 0));
        return level != null ? level : readLevel(RoomSQLiteQuery.acquire("select * from table_swipe_fill order by id desc limit 1", 0));
    }

    /** The level with this id, or null. */
    public final LevelInfo getLevelById(Integer id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from table_swipe_fill where id=?", 1);
        // The Integer is unboxed for bindLong, so id must not be null.
        query.bindLong(1, id);
        return readLevel(query);
    }

    /** The pack of the level, 0 for an unknown id. */
    public final int getPackageId(int levelId) {
        return readInt("select pkg from table_swipe_fill where id=?", levelId);
    }

    /** 1 when the level is passed, 0 when not or unknown. */
    public final int getPassed(int levelId) {
        return readInt("select ispass from table_swipe_fill where id=?", levelId);
    }

    /** Marks the level passed and unlocks the next one; the caller holds the transaction. */
    public static void markPassed(SeldeTixLevelDao dao, int levelId) {
        dao.update("update table_swipe_fill set ispass=1 where id=?", levelId);
        // The next level is taken to be levelId + 1; when no such row exists the update changes
        // nothing.
        dao.update("update table_swipe_fill set unlocked=1 where id=?", levelId + 1);
    }

    private void update(String sql, int id) {
        db.assertNotSuspendingTransaction();
        db.getOpenHelper().getWritableDatabase().execSQL(sql, new Object[] {id});
    }

    private int readInt(String sql, int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, id);
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query, null);
        try {
            // An unknown id yields no row and so 0, the same value a stored 0 gives.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            // release hands the query back to Room's pool, so it must not be touched afterwards.
            query.release();
        }
    }

    private LevelInfo readLevel(RoomSQLiteQuery query) {
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Columns are found by name, so a column missing from the row throws
            // IllegalArgumentException.
            return new LevelInfo(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("type")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("pkg")),
                    cursor.getString(cursor.getColumnIndexOrThrow("content")),
                    nullableInt(cursor, "min_step"), nullableInt(cursor, "min_time"), nullableInt(cursor, "star"),
                    cursor.getInt(cursor.getColumnIndexOrThrow("ispass")) != 0,
                    cursor.getInt(cursor.getColumnIndexOrThrow("unlocked")) != 0);
        } finally {
            cursor.close();
            query.release();
        }
    }

    private static Integer nullableInt(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        // isNull is checked first so an empty column becomes null rather than whatever getInt
        // returns for it.
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }
}
