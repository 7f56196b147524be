package app.level.data;

import android.database.Cursor;

import com.alnobex.games.unblock.db.UnblockDbManager;
import com.alnobex.games.unblock.db.UnblockSimpleLevelData;

import java.util.ArrayList;

import m4.a0_2;
import m4.w_2;

import game.GameType;
import game.LevelRepository;
import game.NextLevelInfo;

import app.progress.FlagStore;

import q4.h_2;

import qb.x_2;

import x8.a_2;

/**
 * Reads and updates rows of the level table. Each lookup closes its cursor on both success and
 * failure, and the query object's d() runs in finally either way.
 */
public final class LevelDao implements LevelRepository {
    public final w_2 _db;
    public final LevelUpdateQuery saveResultStatement;
    public final LevelUpdateQuery l1Statement;

    public LevelDao(UnblockDbManager unblockDbManager) {
        this._db = unblockDbManager;
        // The type 0 statement is created but not kept.
        new LevelUpdateQuery(unblockDbManager, 0);
        this.saveResultStatement = new LevelUpdateQuery(unblockDbManager, 1);
        this.l1Statement = new LevelUpdateQuery(unblockDbManager, 2);
    }

    /**
     * Returns the row with id i, or null when no such row exists.
     */
    public final LevelRecord findLevel(int i) {
        final a0_2 getLevelQuery = a0_2.b(1, "select * from level where id=?");
        getLevelQuery.D(1, i);
        this._db.b();
        LevelRecord levelRecord = null;
        final Cursor cursor = this._db.l(getLevelQuery, null);
        try {
            // Indices are resolved by column name, so the column order of select * does not
            // matter. A column renamed in the table must be renamed here too.
            int idIndex = a_2.n0(cursor, "id");
            int typeIndex = a_2.n0(cursor, "type");
            int pkgIndex = a_2.n0(cursor, "pkg");
            int boardIndex = a_2.n0(cursor, "board");
            int mintimeIndex = a_2.n0(cursor, "mintime");
            int minMoveIndex = a_2.n0(cursor, "minmove");
            int starIndex = a_2.n0(cursor, "star");
            int recordIndex = a_2.n0(cursor, "record");
            int passIndex = a_2.n0(cursor, "ispass");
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
                int id2 = cursor.getInt(idIndex);
                int type = cursor.getInt(typeIndex);
                int pkg = cursor.getInt(pkgIndex);
                // Nullable columns are checked with isNull first, so a NULL stays distinct from a
                // stored 0. type, pkg and ispass are read as plain ints.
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
                levelRecord = new LevelRecord(id2, type, pkg, board, mintime, minmove_, star_, record_, pass, move, l1, l2, l3, l4, l5, l6, l7, l8, l9, l10);
                cursor.close();
            } else {
                cursor.close();
            }
            return levelRecord;
        } catch (Throwable error) {
            // The cursor is closed before the error is rethrown, and d() still runs afterwards in
            // finally.
            cursor.close();
            throw error;
        } finally{
            getLevelQuery.d();
        }
    }

    /**
     * Returns the lowest-id row whose ispass is 0, or the highest-id row when no row is unpassed.
     * It gives null only when the table has no rows.
     */
    public final LevelRecord findFirstUnpassed() {
        LevelRecord levelRecord;
        final a0_2 getNextLevelQuery = a0_2.b(0, "select * from level where ispass=0 order by id limit 1");
        this._db.b();
        final Cursor cursor = this._db.l(getNextLevelQuery, null);
        try {
            int idIndex = a_2.n0(cursor, "id");
            int typeIndex = a_2.n0(cursor, "type");
            int pkgIndex = a_2.n0(cursor, "pkg");
            int boardIndex = a_2.n0(cursor, "board");
            int mintimeIndex = a_2.n0(cursor, "mintime");
            int minMoveIndex = a_2.n0(cursor, "minmove");
            int starIndex = a_2.n0(cursor, "star");
            int recordIndex = a_2.n0(cursor, "record");
            int passIndex = a_2.n0(cursor, "ispass");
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
                levelRecord = new LevelRecord(id, type, pkg, board, mintime, minmove_, star_, record_, pass, move, l1, l2, l3, l4, l5, l6, l7, l8, l9, l10);
            } else {
                levelRecord = null;
            }
            cursor.close();
        } catch (Throwable error){
            cursor.close();
            throw error;
        } finally{
            getNextLevelQuery.d();
        }
        // A row found by the first query returns here without running the fallback query.
        if (levelRecord != null) {
            return levelRecord;
        }
        // Every level is passed: fall back to the last level.
        final a0_2 getFallbackQuery = a0_2.b(0, "select * from level order by id desc limit 1");
        this._db.b();
        final Cursor fallbackCursor = this._db.l(getFallbackQuery, null);
        try {
            int idIndex = a_2.n0(fallbackCursor, "id");
            int typeIndex = a_2.n0(fallbackCursor, "type");
            int pkgIndex = a_2.n0(fallbackCursor, "pkg");
            int boardIndex = a_2.n0(fallbackCursor, "board");
            int mintimeIndex = a_2.n0(fallbackCursor, "mintime");
            int minMoveIndex = a_2.n0(fallbackCursor, "minmove");
            int starIndex = a_2.n0(fallbackCursor, "star");
            int recordIndex = a_2.n0(fallbackCursor, "record");
            int passIndex = a_2.n0(fallbackCursor, "ispass");
            int moveIndex = a_2.n0(fallbackCursor, "move");
            int l1Index = a_2.n0(fallbackCursor, "l1");
            int l2Index = a_2.n0(fallbackCursor, "l2");
            int l3Index = a_2.n0(fallbackCursor, "l3");
            int l4Index = a_2.n0(fallbackCursor, "l4");
            int l5Index = a_2.n0(fallbackCursor, "l5");
            int l6Index = a_2.n0(fallbackCursor, "l6");
            int l7Index = a_2.n0(fallbackCursor, "l7");
            int l8Index = a_2.n0(fallbackCursor, "l8");
            int l9Index = a_2.n0(fallbackCursor, "l9");
            int l10Index = a_2.n0(fallbackCursor, "l10");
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
                levelRecord = new LevelRecord(id2, type, pkg, board, mintime, minmove_, star_, record_, pass, move, l1, l2, l3, l4, l5, l6, l7, l8, l9, l10);
                fallbackCursor.close();
            } else {
                fallbackCursor.close();
                levelRecord = null;
            }
            return levelRecord;
        } catch (Throwable error) {
            fallbackCursor.close();
            throw error;
        } finally{
            getFallbackQuery.d();
        }
    }

    /**
     * Runs the type 2 statement, which sets l1 to '1' for row i. ispass is not written.
     */
    public final void markPassed(int i) {
        this._db.b();
        h_2 markPassedStmt = this.l1Statement.c();
        markPassedStmt.D(1, i);
        // The statement goes back to l1Statement in the outer finally, so it is returned even if
        // c(), n() or m() throws. Once c() has returned, j() runs whether or not n() or m()
        // throws.
        try {
            this._db.c();
            try {
                markPassedStmt.n();
                this._db.m();
            } finally {
                this._db.j();
            }
        } finally {
            this.l1Statement.j(markPassedStmt);
        }
    }

    @Override
    public NextLevelInfo getNextLevelInfo() {
        // When every level is passed, this points at the last level through the fallback in
        // findFirstUnpassed.
        LevelRecord levelRecord = findFirstUnpassed();
        return new NextLevelInfo(levelRecord.id, levelRecord.pkg);
    }

    @Override
    public int getPackOffset(int i) {
        int i2 = getPackOf(i);
        final a0_2 query = a0_2.b(1, "select min(id) from level where pkg=?");
        query.D(1, i2);
        this._db.b();
        int result = 0;
        final Cursor cursor = this._db.l(query, null);
        try {
            // An aggregate without group by yields one row even when no level has that pkg.
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
            cursor.close();
            return i - result;
        } catch (Throwable th) {
            cursor.close();
            throw th;
        } finally {
            query.d();
        }
    }

    @Override
    public boolean isL1Set(int i) {
        final a0_2 query = a0_2.b(1, "select l1 from level where id=?");
        query.D(1, i);
        this._db.b();
        final Cursor cursor = this._db.l(query, null);
        try {
            String string = null;
            // A missing row and a NULL column both leave string as null before the comparison with
            // "1".
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                string = cursor.getString(0);
            }
            cursor.close();
            return x_2.c(string, "1");
        } catch (Throwable th) {
            cursor.close();
            throw th;
        } finally {
            query.d();
        }
    }

    @Override
    public Integer getMinMove(int i) {
        return findLevel(i).minMove;
    }

    @Override
    public int getMaxId() {
        final a0_2 query = a0_2.b(0, "select max(id) from level");
        this._db.b();
        final Cursor cursor = this._db.l(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.d();
        }
    }

    @Override
    public int countPassed() {
        final a0_2 query = a0_2.b(0, "select count(id) from level where ispass=1");
        this._db.b();
        final Cursor cursor = this._db.l(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.d();
        }
    }

    @Override
    public ArrayList getAllLevels() {
        final a0_2 query = a0_2.b(0, "select id,type,pkg,ispass,move,minmove,star,record,l1 from level");
        this._db.b();
        Cursor cursor = this._db.l(query, null);
        try {
            // The capacity comes from the row count, so the list does not grow while filling.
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
            query.d();
        }
    }

    @Override
    public int getPackOf(int i) {
        final a0_2 query = a0_2.b(1, "select pkg from level where id=?");
        query.D(1, i);
        this._db.b();
        final Cursor cursor = this._db.l(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.d();
        }
    }

    @Override
    public int getMinId() {
        final a0_2 query = a0_2.b(0, "select min(id) from level");
        this._db.b();
        final Cursor cursor = this._db.l(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.d();
        }
    }

    @Override
    public void submitResult(int i) {
        FlagStore.setFlag(i, GameType.UNBLOCK_ME.code);
    }

    @Override
    public boolean checkResult(int i) {
        return FlagStore.getFlag(i == 0, GameType.UNBLOCK_ME.code, i);
    }
}
