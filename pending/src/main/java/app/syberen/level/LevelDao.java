package app.syberen.level;

import android.database.Cursor;

import com.alnobex.games.numbers.db.NumberSyberenDbManager;
import com.alnobex.games.numbers.db.NumberSyberenSimpleLevelData;

import java.util.ArrayList;

import app.game.GameType;
import app.game.LevelInfo;
import app.game.LevelRepository;
import app.progress.FlagStore;

import app.shell.d_2;

import m4.a0_2;
import m4.w_2;

import qb.x_2;

import we.h_2;

import x8.a_2;

/**
 * A lookup of a missing level gives 0 or null rather than an error. Only callers that dereference
 * the result, such as getMinMove, fail on it.
 */
public final class LevelDao implements LevelRepository {
    public final w_2 db;
    public final LevelUpdateQuery markL1Statement;
    public final LevelUpdateQuery saveResultStatement;

    public LevelDao(NumberSyberenDbManager numberSyberenDbManager) {
        this.db = numberSyberenDbManager;
        new LevelUpdateQuery(numberSyberenDbManager, 0);
        new LevelUpdateQuery(numberSyberenDbManager, 1);
        // saveResultStatement uses variant 2, the ispass/move/star/record update. markL1Statement
        // uses variant 3, the l1='1' update.
        this.saveResultStatement = new LevelUpdateQuery(numberSyberenDbManager, 2);
        this.markL1Statement = new LevelUpdateQuery(numberSyberenDbManager, 3);
    }

    /**
     * This needs at least one level row. getFirstUnpassedLevel gives null only for an empty table,
     * and the field reads below would then throw.
     */
    @Override // LevelRepository
    public final LevelInfo nextUnpassedLevel() {
        LevelData firstUnpassedLevel = getFirstUnpassedLevel();
        return new LevelInfo(firstUnpassedLevel.id, firstUnpassedLevel.pkg);
    }

    /**
     * Gives the zero-based position inside the level's package, provided a package's ids are
     * contiguous. For example, a package holding ids 41 to 60 gives id 45 an index of 4.
     */
    @Override // LevelRepository
    public final int getIndexInPackage(int levelId) {
        int packageOfLevel = getPackageOfLevel(levelId);
        // min() always yields exactly one row. When no level has that package, the row holds NULL
        // instead of an id.
        a0_2 query = a0_2.b(1, "select min(id) from level where pkg=?");
        query.D(1, packageOfLevel);
        w_2 database = this.db;
        database.b();
        Cursor cursor = database.l(query, null);
        // Cursor and query are closed by hand on both the return path and the rethrow path, and
        // the error is rethrown unchanged.
        try {
            int firstId = cursor.moveToFirst() ? cursor.getInt(0) : 0;
            cursor.close();
            query.d();
            return levelId - firstId;
        } catch (Throwable error) {
            cursor.close();
            query.d();
            throw error;
        }
    }

    /**
     * True only for the exact string "1" that markL1 writes. A missing row or a NULL l1 gives null
     * here, so the result is false.
     */
    @Override // LevelRepository
    public final boolean isL1Marked(int levelId) {
        a0_2 query = a0_2.b(1, "select l1 from level where id=?");
        query.D(1, levelId);
        w_2 database = this.db;
        database.b();
        Cursor cursor = database.l(query, null);
        try {
            String string = cursor.moveToFirst() ? cursor.isNull(0) ? null : cursor.getString(0) : null;
            cursor.close();
            query.d();
            return x_2.c(string, "1");
        } catch (Throwable error) {
            cursor.close();
            query.d();
            throw error;
        }
    }

    /**
     * getLevel returns null for an unknown id, so this needs an existing level.
     */
    @Override // LevelRepository
    public final Integer getMinMove(int levelId) {
        return getLevel(levelId).minmove;
    }

    @Override // LevelRepository
    public final int getMaxLevelId() {
        // max() on an empty table still yields one row, holding NULL. The 0 default is kept only
        // if the cursor has no row at all.
        int result = 0;
        a0_2 query = a0_2.b(0, "select max(id) from level");
        w_2 database = this.db;
        database.b();
        Cursor cursor = database.l(query, null);
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        } finally {
            cursor.close();
            query.d();
        }
    }

    @Override // LevelRepository
    public final int getPassedCount() {
        // count() always yields one row, so an empty table gives 0 from the column itself.
        int result = 0;
        a0_2 query = a0_2.b(0, "select count(id) from level where ispass=1");
        w_2 database = this.db;
        database.b();
        Cursor cursor = database.l(query, null);
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        } finally {
            cursor.close();
            query.d();
        }
    }

    @Override // LevelRepository
    public final ArrayList getAllLevels() {
        // Columns are read by position below, so this select list and the getInt/getString indexes
        // must change together. There is no order by, so list order is whatever SQLite returns.
        a0_2 query = a0_2.b(0, "select id,type,pkg,ispass,move,minmove,star,record,l1 from level");
        w_2 database = this.db;
        database.b();
        Cursor cursor = database.l(query, null);
        try {
            // Sized to the row count, so filling it never regrows.
            ArrayList levels = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                int type = cursor.getInt(1);
                int pkg = cursor.getInt(2);
                int ispass = cursor.getInt(3);
                // Nullable columns are checked with isNull first, so a NULL stays null instead of
                // reading as a number.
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
            query.d();
        }
    }

    @Override // LevelRepository
    public final int getPackageOfLevel(int levelId) {
        // An unknown id returns 0, which callers cannot tell apart from a level in package 0.
        int result = 0;
        a0_2 query = a0_2.b(1, "select pkg from level where id=?");
        query.D(1, levelId);
        w_2 database = this.db;
        database.b();
        Cursor cursor = database.l(query, null);
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        } finally {
            cursor.close();
            query.d();
        }
    }

    @Override // LevelRepository
    public final int getMinLevelId() {
        // As with max(), an empty table still yields one row holding NULL.
        int result = 0;
        a0_2 query = a0_2.b(0, "select min(id) from level");
        w_2 database = this.db;
        database.b();
        Cursor cursor = database.l(query, null);
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            return result;
        } finally {
            cursor.close();
            query.d();
        }
    }

    @Override // LevelRepository
    public final void setCurrentLevel(int levelId) {
        h_2 lazyValue = app.progress.FlagStore.flagStoreLazy;
        // The current level is kept in FlagStore under the NUMBER_SYBEREN key, not in the level
        // table.
        app.progress.FlagStore.setFlag(levelId, GameType.NUMBER_SYBEREN.key);
    }

    @Override // LevelRepository
    public final boolean canEnterLevel(int level) {
        h_2 lazyValue = FlagStore.flagStoreLazy;
        // Only level 0 passes true as the first argument to getFlag.
        return FlagStore.getFlag(level == 0, GameType.NUMBER_SYBEREN.key, level);
    }

    public final LevelData getLevel(int levelId) {
        LevelData levelData;
        // select * returns columns in table order, so each index is looked up by name instead of
        // assumed.
        a0_2 query = a0_2.b(1, "select * from level where id=?");
        query.D(1, levelId);
        w_2 database = this.db;
        database.b();
        Cursor cursor = database.l(query, null);
        try {
            int idIndex = a_2.n0(cursor, "id");
            int typeIndex = a_2.n0(cursor, "type");
            int pkgIndex = a_2.n0(cursor, "pkg");
            int boardIndex = a_2.n0(cursor, "board");
            int mintimeIndex = a_2.n0(cursor, "mintime");
            int minmoveIndex = a_2.n0(cursor, "minmove");
            int starIndex = a_2.n0(cursor, "star");
            int recordIndex = a_2.n0(cursor, "record");
            int ispassIndex = a_2.n0(cursor, "ispass");
            int moveIndex = a_2.n0(cursor, "move");
            int l1Index = a_2.n0(cursor, "l1");
            int l2Index = a_2.n0(cursor, "l2");
            int l3Index = a_2.n0(cursor, "l3");
            int l4Index = a_2.n0(cursor, "l4");
            int l5Index = a_2.n0(cursor, "l5");
            int l6Index = a_2.n0(cursor, "l6");
            int l7Index = a_2.n0(cursor, "l7");
            int l8Index = a_2.n0(cursor, "l8");
            int l9Index = a_2.n0(cursor, "l9");
            int l10Index = a_2.n0(cursor, "l10");
            // No row for the id gives null rather than an exception.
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
            return levelData;
        } finally {
            cursor.close();
            query.d();
        }
    }

    /**
     * Returns the lowest-id level not yet passed, or the highest-id level once every level is
     * passed. It returns null only when the table has no rows.
     */
    public final LevelData getFirstUnpassedLevel() {
        LevelData levelData;
        // Ordering by id with limit 1 makes "first" mean lowest id, not insertion order.
        a0_2 query = a0_2.b(0, "select * from level where ispass=0 order by id limit 1");
        w_2 database = this.db;
        database.b();
        Cursor cursor = database.l(query, null);
        try {
            int idIndex = a_2.n0(cursor, "id");
            int typeIndex = a_2.n0(cursor, "type");
            int pkgIndex = a_2.n0(cursor, "pkg");
            int boardIndex = a_2.n0(cursor, "board");
            int mintimeIndex = a_2.n0(cursor, "mintime");
            int minmoveIndex = a_2.n0(cursor, "minmove");
            int starIndex = a_2.n0(cursor, "star");
            int recordIndex = a_2.n0(cursor, "record");
            int ispassIndex = a_2.n0(cursor, "ispass");
            int moveIndex = a_2.n0(cursor, "move");
            int l1Index = a_2.n0(cursor, "l1");
            int l2Index = a_2.n0(cursor, "l2");
            int l3Index = a_2.n0(cursor, "l3");
            int l4Index = a_2.n0(cursor, "l4");
            int l5Index = a_2.n0(cursor, "l5");
            int l6Index = a_2.n0(cursor, "l6");
            int l7Index = a_2.n0(cursor, "l7");
            int l8Index = a_2.n0(cursor, "l8");
            int l9Index = a_2.n0(cursor, "l9");
            int l10Index = a_2.n0(cursor, "l10");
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
            query.d();
        }
        // The first cursor and query are closed before the fallback query runs, so only one cursor
        // is open at a time.
        if (levelData != null) {
            return levelData;
        }
        // Every level is passed: fall back to the last level
        a0_2 lastQuery = a0_2.b(0, "select * from level order by id desc limit 1");
        database.b();
        Cursor lastCursor = database.l(lastQuery, null);
        try {
            int idIndex = a_2.n0(lastCursor, "id");
            int typeIndex = a_2.n0(lastCursor, "type");
            int pkgIndex = a_2.n0(lastCursor, "pkg");
            int boardIndex = a_2.n0(lastCursor, "board");
            int mintimeIndex = a_2.n0(lastCursor, "mintime");
            int minmoveIndex = a_2.n0(lastCursor, "minmove");
            int starIndex = a_2.n0(lastCursor, "star");
            int recordIndex = a_2.n0(lastCursor, "record");
            int ispassIndex = a_2.n0(lastCursor, "ispass");
            int moveIndex = a_2.n0(lastCursor, "move");
            int l1Index = a_2.n0(lastCursor, "l1");
            int l2Index = a_2.n0(lastCursor, "l2");
            int l3Index = a_2.n0(lastCursor, "l3");
            int l4Index = a_2.n0(lastCursor, "l4");
            int l5Index = a_2.n0(lastCursor, "l5");
            int l6Index = a_2.n0(lastCursor, "l6");
            int l7Index = a_2.n0(lastCursor, "l7");
            int l8Index = a_2.n0(lastCursor, "l8");
            int l9Index = a_2.n0(lastCursor, "l9");
            int l10Index = a_2.n0(lastCursor, "l10");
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
            lastQuery.d();
        }
    }

    /**
     * Sets l1 to '1' for one level, which isL1Marked then reports as true.
     */
    public final void markL1(int levelId) {
        w_2 database = this.db;
        database.b();
        d_2 statementHolder = this.markL1Statement;
        q4.h_2 statement = statementHolder.c();
        // The id is the only placeholder in the variant 3 SQL, bound at index 1.
        statement.D(1, levelId);
        try {
            // database.m runs only if statement.n returns normally. database.j runs either way,
            // and statementHolder.j runs last, even on failure.
            database.c();
            try {
                statement.n();
                database.m();
            } finally {
                database.j();
            }
        } finally {
            statementHolder.j(statement);
        }
    }
}
