/*
 * Reads and writes level progress for the shapes game through Room on table_shapes, and answers
 * the LevelRepository calls. Each query method acquires a pooled RoomSQLiteQuery, binds any id,
 * runs it, and closes the cursor and releases the query in finally. Writes go through the two
 * LevelUpdateStatement objects built in the constructor, and each runs in its own transaction.
 * markPassed links these steps: it reads the level with findById, stores the better record, then
 * calls unlockLevel twice. saveUnlockState and loadFlag keep their flags in FlagStore rather than
 * in the table.
 */
package app.shapes.levels;

import android.database.Cursor;

import com.alnobex.games.shapes.db.ShapesDbManager;

import game.GameType;
import game.LevelRepository;
import game.NextLevelInfo;

import java.util.ArrayList;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import app.progress.FlagStore;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Lazy;

import androidx.room.util.CursorUtil;

public final class ShapesLevelDao
implements LevelRepository {
    /**
     * Every query and transaction runs on this one database, the manager given to the constructor,
     * which the two statements also use.
     */
    public final RoomDatabase db;
    /**
     * Both statements belong to this dao and are reused. Each acquire below is paired with a
     * release in finally so the shared statement can be handed out again.
     */
    public final LevelUpdateStatement passQuery;
    public final LevelUpdateStatement unlockQuery;

    public ShapesLevelDao(ShapesDbManager manager) {
        this.db = manager;
        // Kind 0 selects the unlock SQL and kind 1 the pass SQL.
        this.unlockQuery = new LevelUpdateStatement(manager, 0);
        this.passQuery = new LevelUpdateStatement(manager, 1);
    }

    // Stores the pass with three stars, then unlocks this level and the next one
    public static Integer markPassed(ShapesLevelDao dao, int levelId, int steps, int time) {
        // levelId must name an existing row, because the fields of the result are read without a
        // null check.
        ShapesLevelData level = dao.findById(levelId);
        Integer n = level.minSteps;
        // A null stored value means no record yet, so the new value is taken as is. Stored 12 with
        // steps 9 gives 9, and stored 7 with steps 9 keeps 7. Time follows the same rule below.
        int minSteps = n != null ? Math.min(n, steps) : steps;
        Integer n3 = level.minTime;
        int minTime = n3 != null ? Math.min(n3, time) : time;
        RoomDatabase db2 = dao.db;
        // Throws if called inside a suspending Room transaction, where this blocking write is not
        // allowed.
        db2.assertNotSuspendingTransaction();
        LevelUpdateStatement statement = dao.passQuery;
        SupportSQLiteStatement stmt = statement.acquire();
        // Placeholders follow the order of the pass SQL: min_step, star, min_time, then the id.
        stmt.bindLong(1, minSteps);
        stmt.bindLong(2, 3);
        stmt.bindLong(3, minTime);
        stmt.bindLong(4, levelId);
        try {
            // setTransactionSuccessful is reached only if the update does not throw, so
            // endTransaction commits on success and rolls back otherwise.
            db2.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                db2.setTransactionSuccessful();
            }
            finally {
                db2.endTransaction();
            }
        }
        finally {
            // Returns the shared statement for reuse even when the transaction fails.
            statement.release(stmt);
        }
        // Each unlock commits in its own transaction after the pass is stored, so the three writes
        // are not atomic together. The id + 1 update changes no row when no level has that id.
        dao.unlockLevel(levelId);
        dao.unlockLevel(levelId + 1);
        // Returns the minimum steps stored before this pass, not the updated value. Stored 12 with
        // steps 9 returns 12, and a first pass returns null.
        return level.minSteps;
    }

    @Override
    public final NextLevelInfo getNextLevelInfo() {
        // Uses the first unpassed level, or the last level once all are passed, and passes on its
        // id and package.
        ShapesLevelData level = this.findFirstPending();
        return new NextLevelInfo(level.id, level.pkg);
    }

    @Override
    public final int getIndexInPackage(int levelId) {
        // The result is a zero-based offset from the smallest id in the same package. With package
        // ids 21 to 40, level 23 gives 2.
        int pkg = this.getPackageId(levelId);
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT min(id) FROM table_shapes WHERE pkg=?", 1);
        statement.bindLong(1, pkg);
        RoomDatabase db2 = this.db;
        db2.assertNotSuspendingTransaction();
        // The null second argument attaches no cancellation signal to the query.
        Cursor cursor = db2.query(statement, null);
        int minId;
        try {
            minId = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        finally {
            cursor.close();
            // Releasing returns the pooled query object to Room. Doing it in finally keeps the
            // pool intact when reading throws.
            statement.release();
        }
        return levelId - minId;
    }

    @Override
    public final boolean isUnlocked(int levelId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT unlocked FROM table_shapes WHERE id=?", 1);
        statement.bindLong(1, levelId);
        RoomDatabase db2 = this.db;
        db2.assertNotSuspendingTransaction();
        Cursor cursor = db2.query(statement, null);
        try {
            // An id with no row reads as locked.
            return cursor.moveToFirst() ? cursor.getInt(0) != 0 : false;
        }
        finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final Integer getMinMove(int levelId) {
        return null;
    }

    @Override
    public final int getMaxLevelId() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT max(id) FROM table_shapes", 0);
        RoomDatabase db2 = this.db;
        db2.assertNotSuspendingTransaction();
        Cursor cursor = db2.query(statement, null);
        try {
            // Falls back to 0 when the cursor has no row. getPassedCount, getPackageId and
            // getMinLevelId use the same fallback.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final int getPassedCount() {
        // Counts only rows whose ispass is exactly 1, which is the value the pass statement
        // writes.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select count(id) from table_shapes where ispass=1", 0);
        RoomDatabase db2 = this.db;
        db2.assertNotSuspendingTransaction();
        Cursor cursor = db2.query(statement, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final ArrayList getAllLevels() {
        // The columns are read by position below, so this select list and the getInt indexes must
        // stay in the same order. content is not selected, which is why the rows become
        // ShapesSimpleLevelData.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select id,type,pkg,min_step,min_time,star,ispass,unlocked from table_shapes", 0);
        RoomDatabase db2 = this.db;
        db2.assertNotSuspendingTransaction();
        Cursor cursor = db2.query(statement, null);
        ArrayList list;
        try {
            // getCount sizes the list once, since every row is added.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int n = cursor.getInt(0);
                int n2 = cursor.getInt(1);
                int n3 = cursor.getInt(2);
                // min_step, min_time and star may be NULL and stay null here. ispass and unlocked
                // read any nonzero value as true.
                Integer minSteps = cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3));
                Integer minTime = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                Integer star = cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5));
                boolean bl2 = cursor.getInt(6) != 0;
                boolean bl3 = cursor.getInt(7) != 0;
                list.add(new ShapesSimpleLevelData(n, n2, n3, minSteps, minTime, star, bl2, bl3));
            }
        }
        finally {
            cursor.close();
            statement.release();
        }
        return list;
    }

    @Override
    public final int getPackageId(int levelId) {
        // A missing id yields 0, and getIndexInPackage then uses that 0 as a package id.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT pkg FROM table_shapes WHERE id=?", 1);
        statement.bindLong(1, levelId);
        RoomDatabase db2 = this.db;
        db2.assertNotSuspendingTransaction();
        Cursor cursor = db2.query(statement, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final int getMinLevelId() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT min(id) FROM table_shapes", 0);
        RoomDatabase db2 = this.db;
        db2.assertNotSuspendingTransaction();
        Cursor cursor = db2.query(statement, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final void saveUnlockState(int levelId) {
        Lazy instance = FlagStore.flagStoreLazy;
        // Writes to FlagStore under the shapes game key and the level id, not to the unlocked
        // column of table_shapes.
        FlagStore.setFlag(levelId, GameType.SHAPES.key);
    }

    @Override
    public final boolean loadFlag(int levelId) {
        Lazy instance = FlagStore.flagStoreLazy;
        // The first argument is true only when levelId is 0.
        return FlagStore.getFlag(levelId == 0, GameType.SHAPES.key, levelId);
    }

    public final ShapesLevelData findById(int id) {
        // select * is mapped by column name through getColumnIndexOrThrow, which throws if the
        // table lacks any of the nine columns. The lookup works even when no row matched, because
        // the names come from the query.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from table_shapes where id=?", 1);
        statement.bindLong(1, id);
        RoomDatabase db2 = this.db;
        db2.assertNotSuspendingTransaction();
        ShapesLevelData shapesLevelData = null;
        Cursor cursor = db2.query(statement, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int pkgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pkg");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int minStepIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_step");
            int minTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_time");
            int starIndex = CursorUtil.getColumnIndexOrThrow(cursor, "star");
            int isPassedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ispass");
            int isUnlockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unlocked");
            // When no row matches, the result stays null.
            if (cursor.moveToFirst()) {
                int n11 = cursor.getInt(idIndex);
                int n12 = cursor.getInt(typeIndex);
                int n13 = cursor.getInt(pkgIndex);
                // A NULL content is passed on as null, but the ShapesLevelData constructor rejects
                // null content and throws, so stored rows need content.
                String string2 = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                Integer minSteps = cursor.isNull(minStepIndex) ? null : Integer.valueOf(cursor.getInt(minStepIndex));
                Integer minTime = cursor.isNull(minTimeIndex) ? null : Integer.valueOf(cursor.getInt(minTimeIndex));
                Integer star = cursor.isNull(starIndex) ? null : Integer.valueOf(cursor.getInt(starIndex));
                boolean bl = cursor.getInt(isPassedIndex) != 0;
                boolean bl2 = cursor.getInt(isUnlockedIndex) != 0;
                shapesLevelData = new ShapesLevelData(n11, n12, n13, string2, minSteps, minTime, star, bl, bl2);
            }
        }
        finally {
            cursor.close();
            statement.release();
        }
        return shapesLevelData;
    }

    // First level not yet passed; once every level is passed, the last level
    public final ShapesLevelData findFirstPending() {
        // Lowest id whose ispass is 0. Any other value counts as passed here, including values
        // other than 1.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from table_shapes where ispass=0 order by id limit 1", 0);
        RoomDatabase db2 = this.db;
        db2.assertNotSuspendingTransaction();
        Cursor cursor = db2.query(statement, null);
        ShapesLevelData result;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int pkgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pkg");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int minStepIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_step");
            int minTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_time");
            int starIndex = CursorUtil.getColumnIndexOrThrow(cursor, "star");
            int isPassedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ispass");
            int isUnlockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unlocked");
            if (cursor.moveToFirst()) {
                int n = cursor.getInt(idIndex);
                int n2 = cursor.getInt(typeIndex);
                int n3 = cursor.getInt(pkgIndex);
                String string3 = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
                Integer minSteps = cursor.isNull(minStepIndex) ? null : Integer.valueOf(cursor.getInt(minStepIndex));
                Integer minTime = cursor.isNull(minTimeIndex) ? null : Integer.valueOf(cursor.getInt(minTimeIndex));
                Integer star = cursor.isNull(starIndex) ? null : Integer.valueOf(cursor.getInt(starIndex));
                boolean bl = cursor.getInt(isPassedIndex) != 0;
                boolean bl2 = cursor.getInt(isUnlockedIndex) != 0;
                result = new ShapesLevelData(n, n2, n3, string3, minSteps, minTime, star, bl, bl2);
            } else {
                result = null;
            }
        }
        finally {
            cursor.close();
            statement.release();
        }
        // Reached when no row is unpassed. The result stays null only if the table is empty.
        if (result == null) {
            // Highest id, mapped the same way as above on a second cursor from the same database.
            RoomSQLiteQuery statement2 = RoomSQLiteQuery.acquire("select * from table_shapes order by id desc limit 1", 0);
            db2.assertNotSuspendingTransaction();
            Cursor cursor3 = db2.query(statement2, null);
            try {
                int idIndex2 = CursorUtil.getColumnIndexOrThrow(cursor3, "id");
                int n = CursorUtil.getColumnIndexOrThrow(cursor3, "type");
                int n5 = CursorUtil.getColumnIndexOrThrow(cursor3, "pkg");
                int n6 = CursorUtil.getColumnIndexOrThrow(cursor3, "content");
                int n7 = CursorUtil.getColumnIndexOrThrow(cursor3, "min_step");
                int n8 = CursorUtil.getColumnIndexOrThrow(cursor3, "min_time");
                int n9 = CursorUtil.getColumnIndexOrThrow(cursor3, "star");
                int n10 = CursorUtil.getColumnIndexOrThrow(cursor3, "ispass");
                int n11 = CursorUtil.getColumnIndexOrThrow(cursor3, "unlocked");
                if (cursor3.moveToFirst()) {
                    int n12 = cursor3.getInt(idIndex2);
                    int n13 = cursor3.getInt(n);
                    int n14 = cursor3.getInt(n5);
                    String string5 = cursor3.isNull(n6) ? null : cursor3.getString(n6);
                    Integer minSteps = cursor3.isNull(n7) ? null : Integer.valueOf(cursor3.getInt(n7));
                    Integer minTime = cursor3.isNull(n8) ? null : Integer.valueOf(cursor3.getInt(n8));
                    Integer star = cursor3.isNull(n9) ? null : Integer.valueOf(cursor3.getInt(n9));
                    boolean bl3 = cursor3.getInt(n10) != 0;
                    boolean bl4 = cursor3.getInt(n11) != 0;
                    result = new ShapesLevelData(n12, n13, n14, string5, minSteps, minTime, star, bl3, bl4);
                } else {
                    result = null;
                }
            }
            finally {
                cursor3.close();
                statement2.release();
            }
        }
        return result;
    }

    /**
     * Sets unlocked to 1. Repeating the call, or naming an id with no row, leaves the table as it
     * was, so markPassed can unlock levelId + 1 without checking it first.
     */
    public final void unlockLevel(int id) {
        RoomDatabase db2 = this.db;
        db2.assertNotSuspendingTransaction();
        LevelUpdateStatement statement = unlockQuery;
        SupportSQLiteStatement stmt = statement.acquire();
        // The unlock SQL has one placeholder, the id.
        stmt.bindLong(1, id);
        try {
            db2.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                db2.setTransactionSuccessful();
            }
            finally {
                db2.endTransaction();
            }
        }
        finally {
            statement.release(stmt);
        }
    }
}
