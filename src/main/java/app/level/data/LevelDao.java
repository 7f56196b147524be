/*
 * Reads and updates the level table of the Room database for the LevelRepository interface. Each
 * read acquires a pooled RoomSQLiteQuery, binds its arguments, runs it on _db and maps the cursor,
 * then closes the cursor and releases the query on every path. Writes go through three
 * LevelUpdateQuery statements built in the constructor and told apart by their type number;
 * markPassed runs the type 0 one inside a transaction. Several interface methods are built on
 * others: getNextLevelInfo on findFirstUnpassed, getIndexInPackage on getPackageId, and getMinMove
 * on findLevel. Unlock flags are kept in FlagStore, not in the table.
 */
package app.level.data;

import android.database.Cursor;

import com.alnobex.games.unblock.db.UnblockDbManager;
import com.alnobex.games.unblock.db.UnblockSimpleLevelData;

import java.util.ArrayList;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import game.GameType;
import game.LevelRepository;
import game.NextLevelInfo;

import app.syberen.level.LevelData;

import app.progress.FlagStore;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.util.CursorUtil;

public final class LevelDao implements LevelRepository {
    /**
     * Every query and the transaction in markPassed run on this database, and all three statements
     * are built on it too.
     */
    public final RoomDatabase _db;
    /**
     * Type 1 statement: sets ispass to 1 and binds move, star, record and then id, in that order,
     * to placeholders 1 to 4.
     */
    public final LevelUpdateQuery saveResultStatement;
    /**
     * Type 2 statement: writes the text '1' into l1 for one id. isUnlocked checks for exactly that
     * value.
     */
    public final LevelUpdateQuery l1Statement;
    public final LevelUpdateQuery passStatement;

    /**
     * SharedSQLiteStatement compiles its SQL on first use and hands the compiled statement back
     * for reuse. Building all three here costs nothing until one is acquired.
     */
    public LevelDao(UnblockDbManager unblockDbManager) {
        this._db = unblockDbManager;
        // The type 0 statement marks a pass.
        this.passStatement = new LevelUpdateQuery(unblockDbManager, 0);
        this.saveResultStatement = new LevelUpdateQuery(unblockDbManager, 1);
        this.l1Statement = new LevelUpdateQuery(unblockDbManager, 2);
    }

    /**
     * Returns the row whose id equals i as a LevelData, or null when no row has that id. Columns
     * are found by name, so a table missing any of the twenty listed columns throws before any row
     * is read. Nullable columns come back as null Strings or Integers.
     */
    public final LevelData findLevel(int i) {
        // The 1 is the number of bound arguments. The query object comes from a shared pool, so
        // the finally below must release it on every path.
        final RoomSQLiteQuery getLevelQuery = RoomSQLiteQuery.acquire("select * from level where id=?", 1);
        getLevelQuery.bindLong(1, i);
        // Room throws here if the current thread is inside a suspending transaction. The same
        // guard comes before every query in this class.
        this._db.assertNotSuspendingTransaction();
        LevelData levelRecord = null;
        final Cursor cursor = this._db.query(getLevelQuery, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int pkgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pkg");
            int boardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "board");
            int mintimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mintime");
            int minMoveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minmove");
            int starIndex = CursorUtil.getColumnIndexOrThrow(cursor, "star");
            int recordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "record");
            int passIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ispass");
            int moveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "move");
            int l1Index = CursorUtil.getColumnIndexOrThrow(cursor, "l1");
            int l2Index = CursorUtil.getColumnIndexOrThrow(cursor, "l2");
            int l3Index = CursorUtil.getColumnIndexOrThrow(cursor, "l3");
            int l4Index = CursorUtil.getColumnIndexOrThrow(cursor, "l4");
            int l5Index = CursorUtil.getColumnIndexOrThrow(cursor, "l5");
            int l6Index = CursorUtil.getColumnIndexOrThrow(cursor, "l6");
            int l7Index = CursorUtil.getColumnIndexOrThrow(cursor, "l7");
            int l8Index = CursorUtil.getColumnIndexOrThrow(cursor, "l8");
            int l9Index = CursorUtil.getColumnIndexOrThrow(cursor, "l9");
            int l10Index = CursorUtil.getColumnIndexOrThrow(cursor, "l10");
            // Only the first row is mapped. If several rows matched, the rest would be ignored.
            if (cursor.moveToFirst()) {
                int id2 = cursor.getInt(idIndex);
                int type = cursor.getInt(typeIndex);
                int pkg = cursor.getInt(pkgIndex);
                String board = cursor.isNull(boardIndex) ? null : cursor.getString(boardIndex);
                String mintime = cursor.isNull(mintimeIndex) ? null : cursor.getString(mintimeIndex);
                Integer minmove_ = cursor.isNull(minMoveIndex) ? null : Integer.valueOf(cursor.getInt(minMoveIndex));
                Integer star_ = cursor.isNull(starIndex) ? null : Integer.valueOf(cursor.getInt(starIndex));
                Integer record_ = cursor.isNull(recordIndex) ? null : Integer.valueOf(cursor.getInt(recordIndex));
                int pass = cursor.getInt(passIndex);
                Integer move = cursor.isNull(moveIndex) ? null : Integer.valueOf(cursor.getInt(moveIndex));
                String l1 = cursor.isNull(l1Index) ? null : cursor.getString(l1Index);
                String l2 = cursor.isNull(l2Index) ? null : cursor.getString(l2Index);
                String l3 = cursor.isNull(l3Index) ? null : cursor.getString(l3Index);
                String l4 = cursor.isNull(l4Index) ? null : cursor.getString(l4Index);
                String l5 = cursor.isNull(l5Index) ? null : cursor.getString(l5Index);
                String l6 = cursor.isNull(l6Index) ? null : cursor.getString(l6Index);
                String l7 = cursor.isNull(l7Index) ? null : cursor.getString(l7Index);
                String l8 = cursor.isNull(l8Index) ? null : cursor.getString(l8Index);
                String l9 = cursor.isNull(l9Index) ? null : cursor.getString(l9Index);
                String l10 = cursor.isNull(l10Index) ? null : cursor.getString(l10Index);
                // The constructor arguments follow the column order of the index lookups above.
                // Reordering either side silently swaps fields of the same type.
                levelRecord = new LevelData(id2, type, pkg, board, mintime, minmove_, star_, record_, pass, move, l1, l2, l3, l4, l5, l6, l7, l8, l9, l10);
                cursor.close();
            } else {
                cursor.close();
            }
            return levelRecord;
        } catch (Throwable error) {
            cursor.close();
            throw error;
        } finally{
            getLevelQuery.release();
        }
    }

    /**
     * Returns the unpassed level with the smallest id. If no row has ispass=0, it runs a second
     * query for the row with the highest id. Null comes back only when the table is empty.
     * Example: ids 1, 2, 3 with ispass 1, 0, 0 give level 2; with all three at 1 they give level
     * 3.
     */
    public final LevelData findFirstUnpassed() {
        LevelData levelRecord;
        // Rows whose ispass is NULL or any value other than 0 do not match, so they count as
        // passed here.
        final RoomSQLiteQuery getNextLevelQuery = RoomSQLiteQuery.acquire("select * from level where ispass=0 order by id limit 1", 0);
        this._db.assertNotSuspendingTransaction();
        final Cursor cursor = this._db.query(getNextLevelQuery, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int pkgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pkg");
            int boardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "board");
            int mintimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mintime");
            int minMoveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minmove");
            int starIndex = CursorUtil.getColumnIndexOrThrow(cursor, "star");
            int recordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "record");
            int passIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ispass");
            int moveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "move");
            int l1Index = CursorUtil.getColumnIndexOrThrow(cursor, "l1");
            int l2Index = CursorUtil.getColumnIndexOrThrow(cursor, "l2");
            int l3Index = CursorUtil.getColumnIndexOrThrow(cursor, "l3");
            int l4Index = CursorUtil.getColumnIndexOrThrow(cursor, "l4");
            int l5Index = CursorUtil.getColumnIndexOrThrow(cursor, "l5");
            int l6Index = CursorUtil.getColumnIndexOrThrow(cursor, "l6");
            int l7Index = CursorUtil.getColumnIndexOrThrow(cursor, "l7");
            int l8Index = CursorUtil.getColumnIndexOrThrow(cursor, "l8");
            int l9Index = CursorUtil.getColumnIndexOrThrow(cursor, "l9");
            int l10Index = CursorUtil.getColumnIndexOrThrow(cursor, "l10");
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                int type = cursor.getInt(typeIndex);
                int pkg = cursor.getInt(pkgIndex);
                String board = cursor.isNull(boardIndex) ? null : cursor.getString(boardIndex);
                String mintime = cursor.isNull(mintimeIndex) ? null : cursor.getString(mintimeIndex);
                Integer minmove_ = cursor.isNull(minMoveIndex) ? null : Integer.valueOf(cursor.getInt(minMoveIndex));
                Integer star_ = cursor.isNull(starIndex) ? null : Integer.valueOf(cursor.getInt(starIndex));
                Integer record_ = cursor.isNull(recordIndex) ? null : Integer.valueOf(cursor.getInt(recordIndex));
                int pass = cursor.getInt(passIndex);
                Integer move = cursor.isNull(moveIndex) ? null : Integer.valueOf(cursor.getInt(moveIndex));
                String l1 = cursor.isNull(l1Index) ? null : cursor.getString(l1Index);
                String l2 = cursor.isNull(l2Index) ? null : cursor.getString(l2Index);
                String l3 = cursor.isNull(l3Index) ? null : cursor.getString(l3Index);
                String l4 = cursor.isNull(l4Index) ? null : cursor.getString(l4Index);
                String l5 = cursor.isNull(l5Index) ? null : cursor.getString(l5Index);
                String l6 = cursor.isNull(l6Index) ? null : cursor.getString(l6Index);
                String l7 = cursor.isNull(l7Index) ? null : cursor.getString(l7Index);
                String l8 = cursor.isNull(l8Index) ? null : cursor.getString(l8Index);
                String l9 = cursor.isNull(l9Index) ? null : cursor.getString(l9Index);
                String l10 = cursor.isNull(l10Index) ? null : cursor.getString(l10Index);
                levelRecord = new LevelData(id, type, pkg, board, mintime, minmove_, star_, record_, pass, move, l1, l2, l3, l4, l5, l6, l7, l8, l9, l10);
            } else {
                levelRecord = null;
            }
            // The cursor is closed here on the normal path and in the catch on failure. By the
            // time the fallback runs, the first cursor and query are already closed and released.
            cursor.close();
        } catch (Throwable error){
            cursor.close();
            throw error;
        } finally{
            getNextLevelQuery.release();
        }
        // The fallback opens its own query and cursor, so the two lookups never hold resources at
        // the same time.
        if (levelRecord != null) {
            return levelRecord;
        }
        // Every level is passed: fall back to the last level.
        final RoomSQLiteQuery getFallbackQuery = RoomSQLiteQuery.acquire("select * from level order by id desc limit 1", 0);
        this._db.assertNotSuspendingTransaction();
        final Cursor fallbackCursor = this._db.query(getFallbackQuery, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(fallbackCursor, "id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(fallbackCursor, "type");
            int pkgIndex = CursorUtil.getColumnIndexOrThrow(fallbackCursor, "pkg");
            int boardIndex = CursorUtil.getColumnIndexOrThrow(fallbackCursor, "board");
            int mintimeIndex = CursorUtil.getColumnIndexOrThrow(fallbackCursor, "mintime");
            int minMoveIndex = CursorUtil.getColumnIndexOrThrow(fallbackCursor, "minmove");
            int starIndex = CursorUtil.getColumnIndexOrThrow(fallbackCursor, "star");
            int recordIndex = CursorUtil.getColumnIndexOrThrow(fallbackCursor, "record");
            int passIndex = CursorUtil.getColumnIndexOrThrow(fallbackCursor, "ispass");
            int moveIndex = CursorUtil.getColumnIndexOrThrow(fallbackCursor, "move");
            int l1Index = CursorUtil.getColumnIndexOrThrow(fallbackCursor, "l1");
            int l2Index = CursorUtil.getColumnIndexOrThrow(fallbackCursor, "l2");
            int l3Index = CursorUtil.getColumnIndexOrThrow(fallbackCursor, "l3");
            int l4Index = CursorUtil.getColumnIndexOrThrow(fallbackCursor, "l4");
            int l5Index = CursorUtil.getColumnIndexOrThrow(fallbackCursor, "l5");
            int l6Index = CursorUtil.getColumnIndexOrThrow(fallbackCursor, "l6");
            int l7Index = CursorUtil.getColumnIndexOrThrow(fallbackCursor, "l7");
            int l8Index = CursorUtil.getColumnIndexOrThrow(fallbackCursor, "l8");
            int l9Index = CursorUtil.getColumnIndexOrThrow(fallbackCursor, "l9");
            int l10Index = CursorUtil.getColumnIndexOrThrow(fallbackCursor, "l10");
            if (fallbackCursor.moveToFirst()) {
                int id2 = fallbackCursor.getInt(idIndex);
                int type = fallbackCursor.getInt(typeIndex);
                int pkg = fallbackCursor.getInt(pkgIndex);
                String board = fallbackCursor.isNull(boardIndex) ? null : fallbackCursor.getString(boardIndex);
                String mintime = fallbackCursor.isNull(mintimeIndex) ? null : fallbackCursor.getString(mintimeIndex);
                Integer minmove_ = fallbackCursor.isNull(minMoveIndex) ? null : Integer.valueOf(fallbackCursor.getInt(minMoveIndex));
                Integer star_ = fallbackCursor.isNull(starIndex) ? null : Integer.valueOf(fallbackCursor.getInt(starIndex));
                Integer record_ = fallbackCursor.isNull(recordIndex) ? null : Integer.valueOf(fallbackCursor.getInt(recordIndex));
                int pass = fallbackCursor.getInt(passIndex);
                Integer move = fallbackCursor.isNull(moveIndex) ? null : Integer.valueOf(fallbackCursor.getInt(moveIndex));
                String l1 = fallbackCursor.isNull(l1Index) ? null : fallbackCursor.getString(l1Index);
                String l2 = fallbackCursor.isNull(l2Index) ? null : fallbackCursor.getString(l2Index);
                String l3 = fallbackCursor.isNull(l3Index) ? null : fallbackCursor.getString(l3Index);
                String l4 = fallbackCursor.isNull(l4Index) ? null : fallbackCursor.getString(l4Index);
                String l5 = fallbackCursor.isNull(l5Index) ? null : fallbackCursor.getString(l5Index);
                String l6 = fallbackCursor.isNull(l6Index) ? null : fallbackCursor.getString(l6Index);
                String l7 = fallbackCursor.isNull(l7Index) ? null : fallbackCursor.getString(l7Index);
                String l8 = fallbackCursor.isNull(l8Index) ? null : fallbackCursor.getString(l8Index);
                String l9 = fallbackCursor.isNull(l9Index) ? null : fallbackCursor.getString(l9Index);
                String l10 = fallbackCursor.isNull(l10Index) ? null : fallbackCursor.getString(l10Index);
                levelRecord = new LevelData(id2, type, pkg, board, mintime, minmove_, star_, record_, pass, move, l1, l2, l3, l4, l5, l6, l7, l8, l9, l10);
                fallbackCursor.close();
            } else {
                fallbackCursor.close();
                levelRecord = null;
            }
            // Null here means the level table has no rows at all.
            return levelRecord;
        } catch (Throwable error) {
            fallbackCursor.close();
            throw error;
        } finally{
            getFallbackQuery.release();
        }
    }

    /**
     * Runs the type 0 statement, which sets ispass to 1 for row i.
     */
    public final void markPassed(int i) {
        this._db.assertNotSuspendingTransaction();
        // If another caller is holding the cached compiled statement, Room builds a fresh one
        // rather than sharing it.
        SupportSQLiteStatement markPassedStmt = this.passStatement.acquire();
        // Binds the id to the only placeholder in the type 0 SQL.
        markPassedStmt.bindLong(1, i);
        // The statement goes back to passStatement in the outer finally, so it is returned even if
        // c(), n() or m() throws. Once c() has returned, j() runs whether or not n() or m()
        // throws.
        try {
            // endTransaction commits only because setTransactionSuccessful was reached. If the
            // update throws, the change is rolled back.
            this._db.beginTransaction();
            try {
                // The count of affected rows is discarded, so an id with no row updates nothing
                // and raises no error.
                markPassedStmt.executeUpdateDelete();
                this._db.setTransactionSuccessful();
            } finally {
                this._db.endTransaction();
            }
        } finally {
            // Handing the statement back lets the next markPassed reuse the compiled SQL.
            this.passStatement.release(markPassedStmt);
        }
    }

    @Override
    public NextLevelInfo getNextLevelInfo() {
        // An empty table makes findFirstUnpassed return null, and reading its id then throws
        // NullPointerException.
        LevelData levelRecord = findFirstUnpassed();
        return new NextLevelInfo(levelRecord.id, levelRecord.pkg);
    }

    @Override
    public int getIndexInPackage(int i) {
        // An unknown id gets package 0 from getPackageId, so the minimum is then taken over
        // package 0.
        int i2 = getPackageId(i);
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select min(id) from level where pkg=?", 1);
        query.bindLong(1, i2);
        this._db.assertNotSuspendingTransaction();
        int result = 0;
        final Cursor cursor = this._db.query(query, null);
        try {
            // An aggregate query with no GROUP BY always returns exactly one row, so moveToFirst
            // succeeds here.
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            cursor.close();
            return i - result;
        } catch (Throwable th) {
            cursor.close();
            throw th;
        } finally {
            query.release();
        }
    }

    @Override
    public boolean isUnlocked(int i) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select l1 from level where id=?", 1);
        query.bindLong(1, i);
        this._db.assertNotSuspendingTransaction();
        final Cursor cursor = this._db.query(query, null);
        try {
            String string = null;
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                string = cursor.getString(0);
            }
            cursor.close();
            return Intrinsics.areEqual(string, "1");
        } catch (Throwable th) {
            cursor.close();
            throw th;
        } finally {
            query.release();
        }
    }

    @Override
    public Integer getMinMove(int i) {
        // Loads the whole row just to read minmove, which may itself be null. An unknown id makes
        // findLevel return null, and the field access then throws.
        return findLevel(i).minmove;
    }

    @Override
    public int getMaxLevelId() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select max(id) from level", 0);
        this._db.assertNotSuspendingTransaction();
        final Cursor cursor = this._db.query(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int getPassedCount() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(id) from level where ispass=1", 0);
        this._db.assertNotSuspendingTransaction();
        final Cursor cursor = this._db.query(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public ArrayList getAllLevels() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select id,type,pkg,ispass,move,minmove,star,record,l1 from level", 0);
        this._db.assertNotSuspendingTransaction();
        Cursor cursor = this._db.query(query, null);
        try {
            // The list is sized to the row count up front, so it does not regrow while the loop
            // fills it.
            final ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                int type_ = cursor.getInt(1);
                int pkg_ = cursor.getInt(2);
                int pass_ = cursor.getInt(3);
                Integer move_ = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                Integer minmove_ = cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5));
                Integer star_ = cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6));
                Integer record_ = cursor.isNull(7) ? null : Integer.valueOf(cursor.getInt(7));
                String l1 = cursor.isNull(8) ? null : cursor.getString(8);
                UnblockSimpleLevelData unblockSimpleLevelData = new UnblockSimpleLevelData(id, type_, pkg_, pass_, move_, minmove_, star_, record_, l1);
                arrayList.add(unblockSimpleLevelData);
            }
            cursor.close();
            return arrayList;
        } catch (Throwable th) {
            cursor.close();
            throw th;
        } finally {
            query.release();
        }
    }

    @Override
    public int getPackageId(int i) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select pkg from level where id=?", 1);
        query.bindLong(1, i);
        this._db.assertNotSuspendingTransaction();
        final Cursor cursor = this._db.query(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int getMinLevelId() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select min(id) from level", 0);
        this._db.assertNotSuspendingTransaction();
        final Cursor cursor = this._db.query(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void saveUnlockState(int i) {
        FlagStore.setFlag(i, GameType.UNBLOCK_ME.key);
    }

    @Override
    public boolean loadFlag(int i) {
        return FlagStore.getFlag(i == 0, GameType.UNBLOCK_ME.key, i);
    }
}
