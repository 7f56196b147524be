/*
 * Reads and updates the level table of the Room database through the LevelRepository interface.
 * Each read acquires a pooled RoomSQLiteQuery and runs it as a blocking call on the caller's
 * thread. It maps the cursor, then closes the cursor and releases the query. Full rows become
 * LevelData, while getAllLevels builds lighter NumberSyberenSimpleLevelData items. Writes go
 * through two cached SharedSQLiteStatement objects: saveResult reads the row with getLevel, writes
 * the best result, then calls markL1 for this level and the next. Current-level state and flags
 * live in FlagStore rather than in the table.
 */
package app.syberen.level;

import android.database.Cursor;

import com.alnobex.games.numbers.db.NumberSyberenSimpleLevelData;

import java.util.ArrayList;

import game.GameType;
import game.NextLevelInfo;
import game.LevelRepository;
import app.progress.FlagStore;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import androidx.room.util.CursorUtil;

public final class LevelDao implements LevelRepository {
    /**
     * Every query uses this database, and so do the two cached statements below, which were
     * created against it.
     */
    public final RoomDatabase db;
    /**
     * Cached variant 3 statement, which sets l1. acquire hands out the compiled statement and
     * release returns it, so every acquire must be paired with a release.
     */
    public final LevelUpdateQuery markL1Statement;
    /**
     * Cached variant 2 statement, which writes ispass, move, star and record. Only saveResult uses
     * it.
     */
    public final LevelUpdateQuery saveResultStatement;

    public LevelDao(RoomDatabase numberSyberenDbManager) {
        this.db = numberSyberenDbManager;
        new LevelUpdateQuery(numberSyberenDbManager, 0);
        new LevelUpdateQuery(numberSyberenDbManager, 1);
        // The variant number selects the SQL in LevelUpdateQuery.createQuery. The SQL is compiled
        // on the first acquire, not at construction.
        this.saveResultStatement = new LevelUpdateQuery(numberSyberenDbManager, 2);
        this.markL1Statement = new LevelUpdateQuery(numberSyberenDbManager, 3);
    }

    @Override // LevelRepository
    public final NextLevelInfo getNextLevelInfo() {
        LevelData firstUnpassedLevel = getFirstUnpassedLevel();
        // getFirstUnpassedLevel returns null only when the level table has no rows, and then this
        // line throws NullPointerException.
        return new NextLevelInfo(firstUnpassedLevel.id, firstUnpassedLevel.pkg);
    }

    @Override // LevelRepository
    public final int getIndexInPackage(int levelId) {
        // An unknown levelId yields package 0 from getPackageId, so the minimum is then taken over
        // package 0.
        int packageOfLevel = getPackageId(levelId);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select min(id) from level where pkg=?", 1);
        query.bindLong(1, packageOfLevel);
        RoomDatabase database = this.db;
        // This is Room's guard that throws if a blocking call is made while a suspending
        // transaction is active. Every read and write in this class performs it before touching
        // the database.
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            // An aggregate with no GROUP BY returns exactly one row, so moveToFirst succeeds here.
            // The 0 default applies only if the cursor is empty.
            int firstId = cursor.moveToFirst() ? cursor.getInt(0) : 0;
            cursor.close();
            query.release();
            return levelId - firstId;
        } catch (Throwable error) {
            cursor.close();
            query.release();
            throw error;
        }
    }

    @Override // LevelRepository
    public final boolean isUnlocked(int levelId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select l1 from level where id=?", 1);
        query.bindLong(1, levelId);
        RoomDatabase database = this.db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            // A missing row and a SQL NULL both become null. Only the exact text "1" counts as
            // unlocked, so "0", "true" or " 1" all give false.
            String string = cursor.moveToFirst() ? cursor.isNull(0) ? null : cursor.getString(0) : null;
            cursor.close();
            query.release();
            return Intrinsics.areEqual(string, "1");
        } catch (Throwable error) {
            cursor.close();
            query.release();
            throw error;
        }
    }

    @Override // LevelRepository
    public final Integer getMinMove(int levelId) {
        // getLevel returns null for an unknown id, which makes this dereference throw. A known
        // level can still return null here when its minmove column is NULL.
        return getLevel(levelId).minmove;
    }

    @Override // LevelRepository
    public final int getMaxLevelId() {
        // The 0 default is returned only if the cursor yields no row, which the single-row
        // aggregate does not do.
        int result = 0;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select max(id) from level", 0);
        RoomDatabase database = this.db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // LevelRepository
    public final int getPassedCount() {
        int result = 0;
        // Only rows whose ispass is exactly 1 are counted, which is the value that both the
        // variant 0 and variant 2 updates write.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(id) from level where ispass=1", 0);
        RoomDatabase database = this.db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // LevelRepository
    public final ArrayList getAllLevels() {
        // Selects nine columns and leaves out board, mintime and l2–l10, so these items are
        // lighter than LevelData. With no ORDER BY, the row order is whatever SQLite returns.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select id,type,pkg,ispass,move,minmove,star,record,l1 from level", 0);
        RoomDatabase database = this.db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            // The list is presized to the row count so it does not regrow while being filled.
            ArrayList levels = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are read by position, so these indices must follow the order of the
                // select list above. Changing that list means renumbering every getInt and
                // getString here.
                int id = cursor.getInt(0);
                int type = cursor.getInt(1);
                int pkg = cursor.getInt(2);
                int ispass = cursor.getInt(3);
                Integer move = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                Integer minmove = cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5));
                Integer star = cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6));
                Integer record = cursor.isNull(7) ? null : Integer.valueOf(cursor.getInt(7));
                String l1 = cursor.isNull(8) ? null : cursor.getString(8);
                levels.add(new NumberSyberenSimpleLevelData(id, type, pkg, ispass, move, minmove, star, record, l1));
            }
            return levels;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // LevelRepository
    public final int getPackageId(int levelId) {
        // Returns 0 when no level has this id, and callers such as getIndexInPackage then treat 0
        // as a package id.
        int result = 0;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select pkg from level where id=?", 1);
        query.bindLong(1, levelId);
        RoomDatabase database = this.db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // LevelRepository
    public final int getMinLevelId() {
        int result = 0;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select min(id) from level", 0);
        RoomDatabase database = this.db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // LevelRepository
    public final void saveUnlockState(int levelId) {
        // Only FlagStore is written here and the level table is left as is. Within this class, l1
        // changes only through markL1.
        Lazy lazyValue = app.progress.FlagStore.flagStoreLazy;
        // The current level is kept in FlagStore under the NUMBER_SYBEREN key, not in the level
        // table.
        app.progress.FlagStore.setFlag(levelId, GameType.NUMBER_SYBEREN.key);
    }

    @Override // LevelRepository
    public final boolean loadFlag(int level) {
        Lazy lazyValue = FlagStore.flagStoreLazy;
        // The boolean passed first is true only for level 0, and the level number is passed again
        // as the last argument.
        return FlagStore.getFlag(level == 0, GameType.NUMBER_SYBEREN.key, level);
    }

    public final LevelData getLevel(int levelId) {
        LevelData levelData;
        // Uses select * and resolves columns by name below, so the table's column order does not
        // matter. However, each of the twenty names must exist, or getColumnIndexOrThrow throws
        // IllegalArgumentException.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from level where id=?", 1);
        query.bindLong(1, levelId);
        RoomDatabase database = this.db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int pkgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pkg");
            int boardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "board");
            int mintimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mintime");
            int minmoveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minmove");
            int starIndex = CursorUtil.getColumnIndexOrThrow(cursor, "star");
            int recordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "record");
            int ispassIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ispass");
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
            // Only the first row is read. A missing id returns null, which getMinMove and
            // saveResult dereference without checking.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                int type = cursor.getInt(typeIndex);
                int pkg = cursor.getInt(pkgIndex);
                // board is read as nullable here, but the LevelData constructor rejects null. A
                // row whose board is NULL therefore throws instead of being returned.
                String board = cursor.isNull(boardIndex) ? null : cursor.getString(boardIndex);
                String mintime = cursor.isNull(mintimeIndex) ? null : cursor.getString(mintimeIndex);
                Integer minmove = cursor.isNull(minmoveIndex) ? null : Integer.valueOf(cursor.getInt(minmoveIndex));
                Integer star = cursor.isNull(starIndex) ? null : Integer.valueOf(cursor.getInt(starIndex));
                Integer record = cursor.isNull(recordIndex) ? null : Integer.valueOf(cursor.getInt(recordIndex));
                int ispass = cursor.getInt(ispassIndex);
                Integer move = cursor.isNull(moveIndex) ? null : Integer.valueOf(cursor.getInt(moveIndex));
                String l1 = cursor.isNull(l1Index) ? null : cursor.getString(l1Index);
                String l2 = cursor.isNull(l2Index) ? null : cursor.getString(l2Index);
                String l3 = cursor.isNull(l3Index) ? null : cursor.getString(l3Index);
                String l4 = cursor.isNull(l4Index) ? null : cursor.getString(l4Index);
                String l5 = cursor.isNull(l5Index) ? null : cursor.getString(l5Index);
                String l6 = cursor.isNull(l6Index) ? null : cursor.getString(l6Index);
                String l7 = cursor.isNull(l7Index) ? null : cursor.getString(l7Index);
                String l8 = cursor.isNull(l8Index) ? null : cursor.getString(l8Index);
                levelData = new LevelData(id, type, pkg, board, mintime, minmove, star, record, ispass, move, l1, l2, l3, l4, l5, l6, l7, l8, cursor.isNull(l9Index) ? null : cursor.getString(l9Index), cursor.isNull(l10Index) ? null : cursor.getString(l10Index));
            } else {
                levelData = null;
            }
            return levelData;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final LevelData getFirstUnpassedLevel() {
        LevelData levelData;
        // Ordering by id and taking one row gives the lowest unpassed level. For example, with
        // levels 1–3 passed and 4 and 7 unpassed, level 4 is returned. Any ispass value other than
        // 0 is treated as passed.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from level where ispass=0 order by id limit 1", 0);
        RoomDatabase database = this.db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int pkgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pkg");
            int boardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "board");
            int mintimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mintime");
            int minmoveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minmove");
            int starIndex = CursorUtil.getColumnIndexOrThrow(cursor, "star");
            int recordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "record");
            int ispassIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ispass");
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
                Integer minmove = cursor.isNull(minmoveIndex) ? null : Integer.valueOf(cursor.getInt(minmoveIndex));
                Integer star = cursor.isNull(starIndex) ? null : Integer.valueOf(cursor.getInt(starIndex));
                Integer record = cursor.isNull(recordIndex) ? null : Integer.valueOf(cursor.getInt(recordIndex));
                int ispass = cursor.getInt(ispassIndex);
                Integer move = cursor.isNull(moveIndex) ? null : Integer.valueOf(cursor.getInt(moveIndex));
                String l1 = cursor.isNull(l1Index) ? null : cursor.getString(l1Index);
                String l2 = cursor.isNull(l2Index) ? null : cursor.getString(l2Index);
                String l3 = cursor.isNull(l3Index) ? null : cursor.getString(l3Index);
                String l4 = cursor.isNull(l4Index) ? null : cursor.getString(l4Index);
                String l5 = cursor.isNull(l5Index) ? null : cursor.getString(l5Index);
                String l6 = cursor.isNull(l6Index) ? null : cursor.getString(l6Index);
                String l7 = cursor.isNull(l7Index) ? null : cursor.getString(l7Index);
                String l8 = cursor.isNull(l8Index) ? null : cursor.getString(l8Index);
                levelData = new LevelData(id, type, pkg, board, mintime, minmove, star, record, ispass, move, l1, l2, l3, l4, l5, l6, l7, l8, cursor.isNull(l9Index) ? null : cursor.getString(l9Index), cursor.isNull(l10Index) ? null : cursor.getString(l10Index));
            } else {
                levelData = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        // levelData is null here when no row has ispass=0, which happens either because every
        // level is passed or because the table is empty.
        if (levelData != null) {
            return levelData;
        }
        // Every level is passed: fall back to the last level
        RoomSQLiteQuery lastQuery = RoomSQLiteQuery.acquire("select * from level order by id desc limit 1", 0);
        // This reuses the same db reference. The first cursor and query were already closed in the
        // finally above, so only one cursor is open at a time.
        database.assertNotSuspendingTransaction();
        Cursor lastCursor = database.query(lastQuery, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(lastCursor, "id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(lastCursor, "type");
            int pkgIndex = CursorUtil.getColumnIndexOrThrow(lastCursor, "pkg");
            int boardIndex = CursorUtil.getColumnIndexOrThrow(lastCursor, "board");
            int mintimeIndex = CursorUtil.getColumnIndexOrThrow(lastCursor, "mintime");
            int minmoveIndex = CursorUtil.getColumnIndexOrThrow(lastCursor, "minmove");
            int starIndex = CursorUtil.getColumnIndexOrThrow(lastCursor, "star");
            int recordIndex = CursorUtil.getColumnIndexOrThrow(lastCursor, "record");
            int ispassIndex = CursorUtil.getColumnIndexOrThrow(lastCursor, "ispass");
            int moveIndex = CursorUtil.getColumnIndexOrThrow(lastCursor, "move");
            int l1Index = CursorUtil.getColumnIndexOrThrow(lastCursor, "l1");
            int l2Index = CursorUtil.getColumnIndexOrThrow(lastCursor, "l2");
            int l3Index = CursorUtil.getColumnIndexOrThrow(lastCursor, "l3");
            int l4Index = CursorUtil.getColumnIndexOrThrow(lastCursor, "l4");
            int l5Index = CursorUtil.getColumnIndexOrThrow(lastCursor, "l5");
            int l6Index = CursorUtil.getColumnIndexOrThrow(lastCursor, "l6");
            int l7Index = CursorUtil.getColumnIndexOrThrow(lastCursor, "l7");
            int l8Index = CursorUtil.getColumnIndexOrThrow(lastCursor, "l8");
            int l9Index = CursorUtil.getColumnIndexOrThrow(lastCursor, "l9");
            int l10Index = CursorUtil.getColumnIndexOrThrow(lastCursor, "l10");
            if (lastCursor.moveToFirst()) {
                int id = lastCursor.getInt(idIndex);
                int type = lastCursor.getInt(typeIndex);
                int pkg = lastCursor.getInt(pkgIndex);
                String board = lastCursor.isNull(boardIndex) ? null : lastCursor.getString(boardIndex);
                String mintime = lastCursor.isNull(mintimeIndex) ? null : lastCursor.getString(mintimeIndex);
                Integer minmove = lastCursor.isNull(minmoveIndex) ? null : Integer.valueOf(lastCursor.getInt(minmoveIndex));
                Integer star = lastCursor.isNull(starIndex) ? null : Integer.valueOf(lastCursor.getInt(starIndex));
                Integer record = lastCursor.isNull(recordIndex) ? null : Integer.valueOf(lastCursor.getInt(recordIndex));
                int ispass = lastCursor.getInt(ispassIndex);
                Integer move = lastCursor.isNull(moveIndex) ? null : Integer.valueOf(lastCursor.getInt(moveIndex));
                String l1 = lastCursor.isNull(l1Index) ? null : lastCursor.getString(l1Index);
                String l2 = lastCursor.isNull(l2Index) ? null : lastCursor.getString(l2Index);
                String l3 = lastCursor.isNull(l3Index) ? null : lastCursor.getString(l3Index);
                String l4 = lastCursor.isNull(l4Index) ? null : lastCursor.getString(l4Index);
                String l5 = lastCursor.isNull(l5Index) ? null : lastCursor.getString(l5Index);
                String l6 = lastCursor.isNull(l6Index) ? null : lastCursor.getString(l6Index);
                String l7 = lastCursor.isNull(l7Index) ? null : lastCursor.getString(l7Index);
                String l8 = lastCursor.isNull(l8Index) ? null : lastCursor.getString(l8Index);
                levelData = new LevelData(id, type, pkg, board, mintime, minmove, star, record, ispass, move, l1, l2, l3, l4, l5, l6, l7, l8, lastCursor.isNull(l9Index) ? null : lastCursor.getString(l9Index), lastCursor.isNull(l10Index) ? null : lastCursor.getString(l10Index));
            } else {
                levelData = null;
            }
            return levelData;
        } finally {
            lastCursor.close();
            lastQuery.release();
        }
    }

    /**
     * Records a pass of the level: keeps the fewer moves and the shorter time of the stored and the
     * new result, stores the stars of the fewer moves, then unlocks this level and the next one.
     */
    public static void saveResult(LevelDao dao, int levelId, int moves, int seconds) {
        // This throws for an unknown levelId, since getLevel returns null there. The row read here
        // supplies the stored best values that are compared below.
        LevelData level = dao.getLevel(levelId);
        // A null stored move means there was no earlier pass, so this run's count is used.
        // Otherwise the smaller value wins: stored 12 and new 9 stores 9, while stored 7 and new 9
        // keeps 7.
        int bestMoves = level.move != null ? Math.min(level.move, moves) : moves;
        // The same rule applies to time, which is stored in the record column: stored 40 and new
        // 55 keeps 40.
        int bestTime = level.record != null ? Math.min(level.record, seconds) : seconds;
        RoomDatabase database = dao.db;
        database.assertNotSuspendingTransaction();
        // Borrows the cached compiled statement. The outer finally returns it, even when the
        // update throws.
        SupportSQLiteStatement statement = dao.saveResultStatement.acquire();
        // Bind positions follow the variant 2 SQL: 1 is move, 2 is star, 3 is record and 4 is id.
        // ispass=1 is fixed in that SQL, so every save marks the level passed.
        statement.bindLong(1, bestMoves);
        // Stars are computed from bestMoves and the level's minmove, not from this run's move
        // count.
        statement.bindLong(2, d6.StarRating.of(bestMoves, level.minmove));
        statement.bindLong(3, bestTime);
        statement.bindLong(4, levelId);
        try {
            // The single update runs inside a transaction. Without setTransactionSuccessful before
            // endTransaction, the update is rolled back.
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            dao.saveResultStatement.release(statement);
        }
        // These calls run only after the result update has committed, and each runs in its own
        // transaction. For the highest level, levelId + 1 matches no row, so that update changes
        // nothing.
        dao.markL1(levelId);
        dao.markL1(levelId + 1);
    }

    /**
     * Sets l1 to '1' for one level, which isUnlocked then reports as true.
     */
    public final void markL1(int levelId) {
        RoomDatabase database = this.db;
        database.assertNotSuspendingTransaction();
        // acquire and release must be paired on this same holder. The finally below returns the
        // statement even when the update throws.
        SharedSQLiteStatement statementHolder = this.markL1Statement;
        SupportSQLiteStatement statement = statementHolder.acquire();
        statement.bindLong(1, levelId);
        try {
            // A levelId with no row updates zero rows without raising an error.
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statementHolder.release(statement);
        }
    }
}
