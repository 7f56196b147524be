/*
 * Reads and updates the emoji levels in table_emoji through a Room database, answering the
 * LevelRepository queries with hand-written SQL. Each read acquires a pooled RoomSQLiteQuery,
 * binds its arguments, runs it on the shared database, then closes the cursor and releases the
 * query whether it succeeds or fails. Writes go through the two UpdateEmojiStatement holders built
 * in the constructor, one that sets unlocked and one that records a pass; each is acquired, run
 * inside a transaction and released. updatePassResult combines getLevelData, the pass statement
 * and unlockLevel to store a new result and open the current and next level, while saveUnlockState
 * and loadFlag use FlagStore instead of the table.
 */
package app.emoji;

import android.database.Cursor;

import com.alnobex.games.emoji.db.EmojiDbManager;

import java.util.ArrayList;

import game.GameType;
import game.LevelRepository;
import game.NextLevelInfo;

import kotlin.Lazy;

import app.progress.FlagStore;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

/**
 * Each method calls assertNotSuspendingTransaction before touching the database; Room uses it to
 * throw when these blocking calls are made from inside a suspending transaction.
 */
final public class EmojiLevelDao implements LevelRepository {

    /**
     * Typed as RoomDatabase but assigned the EmojiDbManager passed to the constructor; every query
     * and transaction here and in updatePassResult runs on it.
     */
    public final RoomDatabase database;

    /**
     * Kind 1 selects the pass update, whose four placeholders are min_step, star, min_time and id
     * in that order.
     */
    public final UpdateEmojiStatement passStatement;

    /**
     * Kind 0 selects the unlock update, whose single placeholder is the level id.
     */
    public final UpdateEmojiStatement unlockStatement;

    /**
     * The SQL is not compiled here; Room asks createQuery for it when a statement is first
     * acquired.
     */
    public EmojiLevelDao(final EmojiDbManager database) {
        super();

        this.database = database;
        unlockStatement = new UpdateEmojiStatement(database, 0);
        passStatement = new UpdateEmojiStatement(database, 1);
    }

    @Override
    public NextLevelInfo getNextLevelInfo() {
        // getFirstUnpassedLevel returns null only when table_emoji is empty, so the table must
        // hold at least one row for this call.
        EmojiLevelData firstUnpassedLevel = getFirstUnpassedLevel();
        return new NextLevelInfo(firstUnpassedLevel.id, firstUnpassedLevel.pkg);
    }

    /**
     * Zero-based position of a level in its package, computed as the level id minus the smallest
     * id sharing its pkg. For example, if pkg 2 holds ids 31 to 60, level 33 gives 33 - 31 = 2.
     * The result matches the position only while the ids of a package are consecutive.
     */
    @Override
    public int getIndexInPackage(final int levelId) {
        // This costs two queries, and an unknown level gives pkg 0, so the minimum is then taken
        // over pkg 0.
        final int packageId = getPackageId(levelId);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT min(id) FROM table_emoji WHERE pkg=?", 1);
        query.bindLong(1, packageId);
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final Cursor queryResult = database.query(query, null);
        // min() without GROUP BY returns exactly one row even when nothing matches, so moveToFirst
        // normally succeeds, and i keeps 0 only when it does not.
        int i = 0;
        try {
            if (queryResult.moveToFirst()) {
                i = queryResult.getInt(0);
            }
            final int minId = i;
            // The cursor is closed and the pooled query released before returning. The catch block
            // repeats both calls, so an exception still frees them before it is rethrown; the
            // other single-value readers follow the same pattern.
            queryResult.close();
            query.release();
            return levelId - minId;
        } catch (final Throwable ex) {
            queryResult.close();
            query.release();
            throw ex;
        }
    }

    /**
     * True only when a row with this id exists and its unlocked column is nonzero; a missing row
     * counts as locked.
     */
    @Override
    public boolean isUnlocked(final int levelId) {
        boolean bool = true;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT unlocked FROM table_emoji WHERE id=?", 1);
        query.bindLong(1, levelId);
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final Cursor queryResult = database.query(query, null);
        try {
            if (!queryResult.moveToFirst()) {
                bool = false;
            } else if (queryResult.getInt(0) == 0) {
                bool = false;
            }
            queryResult.close();
            query.release();
            return bool;
        } catch (final Throwable ex) {
            queryResult.close();
            query.release();
            throw ex;
        }
    }

    /**
     * Always null for every level; the stored best step count is read with getLevelData instead.
     */
    @Override
    public Integer getMinMove(final int levelId) {
        return null;
    }

    /**
     * Highest id in table_emoji; being an aggregate it yields one row, so the 0 default applies
     * only if the cursor has none.
     */
    @Override
    public int getMaxLevelId() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT max(id) FROM table_emoji", 0);
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final Cursor cursor = database.query(query, null);
        try {
            final int resultValue;
            if (cursor.moveToFirst()) {
                resultValue = cursor.getInt(0);
            } else {
                resultValue = 0;
            }
            cursor.close();
            query.release();
            return resultValue;
        } catch (final Throwable ex) {
            cursor.close();
            query.release();
            throw ex;
        }
    }

    /**
     * Counts rows whose ispass is exactly 1, which is the value the pass statement writes.
     */
    @Override
    public int getPassedCount() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(id) from table_emoji where ispass=1", 0);
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final Cursor cursor = database.query(query, null);
        try {
            final int resultValue;
            if (cursor.moveToFirst()) {
                resultValue = cursor.getInt(0);
            } else {
                resultValue = 0;
            }
            cursor.close();
            query.release();
            return resultValue;
        } catch (final Throwable ex) {
            cursor.close();
            query.release();
            throw ex;
        }
    }

    /**
     * Loads every row into a lighter EmojiSimpleLevelData list that leaves out the content column.
     * With no ORDER BY, the rows come back in whatever order SQLite returns them.
     */
    @Override
    public ArrayList getAllLevels() {
        // Columns are read by position below, so this select list (id, type, pkg, min_step,
        // min_time, star, ispass, unlocked) must stay in step with the getInt indexes 0 to 7.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select id,type,pkg,min_step,min_time,star,ispass,unlocked from table_emoji", 0);
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final Cursor cursor = database.query(query, null);
        try {
            // Sized from the row count so the list does not have to grow while it is filled.
            final ArrayList dataList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final int id = cursor.getInt(0);
                final int type = cursor.getInt(1);
                final int pkg = cursor.getInt(2);

                // A NULL in a nullable column becomes a null Integer, so it stays distinct from a
                // stored 0.
                Integer bestSteps = cursor.isNull(3) ? null : cursor.getInt(3);
                Integer minTime = cursor.isNull(4) ? null : cursor.getInt(4);
                Integer star = cursor.isNull(5) ? null : cursor.getInt(5);
                // ispass and unlocked are stored as integers, and any nonzero value reads as true.
                boolean isPassed = cursor.getInt(6) != 0;
                boolean isUnlocked = cursor.getInt(7) != 0;

                dataList.add(new EmojiSimpleLevelData(id, type, pkg, bestSteps, minTime, star, isPassed, isUnlocked));
            }
            return dataList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the level's pkg, or 0 when no row has this id; getIndexInPackage builds on this
     * value.
     */
    @Override
    public int getPackageId(final int levelId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT pkg FROM table_emoji WHERE id=?", 1);
        query.bindLong(1, levelId);
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final Cursor cursor = database.query(query, null);
        try {
            final int pkg;
            if (cursor.moveToFirst()) {
                pkg = cursor.getInt(0);
            } else {
                pkg = 0;
            }
            cursor.close();
            query.release();
            return pkg;
        } catch (final Throwable ex) {
            cursor.close();
            query.release();
            throw ex;
        }
    }

    /**
     * Smallest id in table_emoji, read the same way as getMaxLevelId.
     */
    @Override
    public int getMinLevelId() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT min(id) FROM table_emoji", 0);
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final Cursor queryResult = database.query(query, null);
        try {
            final int resultValue;
            if (queryResult.moveToFirst()) {
                resultValue = queryResult.getInt(0);
            } else {
                resultValue = 0;
            }
            queryResult.close();
            query.release();
            return resultValue;
        } catch (final Throwable ex) {
            queryResult.close();
            query.release();
            throw ex;
        }
    }

    /**
     * Picks the level to play next: the lowest id with ispass=0, or the highest id overall when no
     * unpassed level is left. It returns null only when table_emoji is empty.
     */
    public EmojiLevelData getFirstUnpassedLevel() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from table_emoji where ispass=0 order by id limit 1", 0);
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final Cursor queryResult = database.query(query, null);
        EmojiLevelData resultValue;
        try {
            // select * has no fixed column order, so each index is looked up by name;
            // getColumnIndexOrThrow throws if a column is absent from the result.
            final int columnId = CursorUtil.getColumnIndexOrThrow(queryResult, "id");
            final int columnType = CursorUtil.getColumnIndexOrThrow(queryResult, "type");
            final int columnPkg = CursorUtil.getColumnIndexOrThrow(queryResult, "pkg");
            final int columnContent = CursorUtil.getColumnIndexOrThrow(queryResult, "content");
            final int columnBestSteps = CursorUtil.getColumnIndexOrThrow(queryResult, "min_step");
            final int columnMinTime = CursorUtil.getColumnIndexOrThrow(queryResult, "min_time");
            final int columnStar = CursorUtil.getColumnIndexOrThrow(queryResult, "star");
            final int columnIsPassed = CursorUtil.getColumnIndexOrThrow(queryResult, "ispass");
            final int columnIsUnlocked = CursorUtil.getColumnIndexOrThrow(queryResult, "unlocked");
            EmojiLevelData dataValue = null;
            int id;
            int type;
            int pkg;
            String content;
            Integer bestSteps;
            Integer minTime;
            Integer star;
            boolean isPassed;
            boolean isUnlocked;
            if (queryResult.moveToFirst()) {
                id = queryResult.getInt(columnId);
                type = queryResult.getInt(columnType);
                pkg = queryResult.getInt(columnPkg);
                // content becomes null when the column is NULL, but the EmojiLevelData constructor
                // rejects null content, so such a row throws instead of being returned.
                content = queryResult.isNull(columnContent) ? null : queryResult.getString(columnContent);
                bestSteps = queryResult.isNull(columnBestSteps) ? null : queryResult.getInt(columnBestSteps);
                minTime = queryResult.isNull(columnMinTime) ? null : queryResult.getInt(columnMinTime);
                star = queryResult.isNull(columnStar) ? null : queryResult.getInt(columnStar);
                isPassed = queryResult.getInt(columnIsPassed) != 0;
                isUnlocked = queryResult.getInt(columnIsUnlocked) != 0;
                dataValue = new EmojiLevelData(id, type, pkg, content, bestSteps, minTime, star, isPassed, isUnlocked);
            }
            resultValue = dataValue;
        } finally {
            queryResult.close();
            query.release();
        }
        // Every level is passed: fall back to the last level
        if (resultValue == null) {
            // The first pooled query was already released, so a new one is acquired into the same
            // variable; order by id desc limit 1 selects the highest id.
            query = RoomSQLiteQuery.acquire("select * from table_emoji order by id desc limit 1", 0);
            database.assertNotSuspendingTransaction();
            final Cursor fallbackQueryResult = database.query(query, null);
            try {
                final int fallbackId = CursorUtil.getColumnIndexOrThrow(fallbackQueryResult, "id");
                final int fallbackType = CursorUtil.getColumnIndexOrThrow(fallbackQueryResult, "type");
                final int fallbackPkg = CursorUtil.getColumnIndexOrThrow(fallbackQueryResult, "pkg");
                final int fallbackContent = CursorUtil.getColumnIndexOrThrow(fallbackQueryResult, "content");
                final int fallbackBestSteps = CursorUtil.getColumnIndexOrThrow(fallbackQueryResult, "min_step");
                final int fallbackMinTime = CursorUtil.getColumnIndexOrThrow(fallbackQueryResult, "min_time");
                final int fallbackStar = CursorUtil.getColumnIndexOrThrow(fallbackQueryResult, "star");
                final int fallbackIsPassed = CursorUtil.getColumnIndexOrThrow(fallbackQueryResult, "ispass");
                final int fallbackIsUnlocked = CursorUtil.getColumnIndexOrThrow(fallbackQueryResult, "unlocked");
                int fid;
                int ftype;
                int fpkg;
                String fcontent;
                Integer fbestSteps;
                Integer fminTime;
                Integer fstar;
                boolean fisPassed;
                boolean fisUnlocked;
                // Uses the same name-based mapping as the first lookup; an empty table leaves
                // resultValue null.
                if (fallbackQueryResult.moveToFirst()) {
                    fid = fallbackQueryResult.getInt(fallbackId);
                    ftype = fallbackQueryResult.getInt(fallbackType);
                    fpkg = fallbackQueryResult.getInt(fallbackPkg);
                    fcontent = fallbackQueryResult.isNull(fallbackContent) ? null : fallbackQueryResult.getString(fallbackContent);
                    fbestSteps = fallbackQueryResult.isNull(fallbackBestSteps) ? null : fallbackQueryResult.getInt(fallbackBestSteps);
                    fminTime = fallbackQueryResult.isNull(fallbackMinTime) ? null : fallbackQueryResult.getInt(fallbackMinTime);
                    fstar = fallbackQueryResult.isNull(fallbackStar) ? null : fallbackQueryResult.getInt(fallbackStar);
                    fisPassed = fallbackQueryResult.getInt(fallbackIsPassed) != 0;
                    fisUnlocked = fallbackQueryResult.getInt(fallbackIsUnlocked) != 0;
                    resultValue = new EmojiLevelData(fid, ftype, fpkg, fcontent, fbestSteps, fminTime, fstar, fisPassed, fisUnlocked);
                } else {
                    resultValue = null;
                }
                fallbackQueryResult.close();
                query.release();
            } catch (final Throwable ex) {
                fallbackQueryResult.close();
                query.release();
                throw ex;
            }
        }
        return resultValue;
    }

    /**
     * Sets unlocked=1 for one id through the shared unlock statement; an id with no row updates
     * nothing and raises no error.
     */
    public void unlockLevel(final int levelId) {
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final UpdateEmojiStatement statementHolder = unlockStatement;
        // acquire hands out the shared compiled statement, or a fresh one while it is in use
        // elsewhere, so the outer finally releases it once the update has run or failed.
        final SupportSQLiteStatement statement = statementHolder.acquire();
        statement.bindLong(1, levelId);
        try {
            // setTransactionSuccessful marks the change for commit; if executeUpdateDelete throws,
            // that call is skipped and endTransaction rolls the update back.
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

    /**
     * Records the level under the EMOJI game key in FlagStore; table_emoji is not touched here, so
     * this is separate from unlockLevel.
     */
    @Override
    public void saveUnlockState(final int levelId) {
        Lazy lazy = FlagStore.flagStoreLazy;
        FlagStore.setFlag(levelId, GameType.EMOJI.key);
    }

    /**
     * Reads the level's FlagStore entry under the EMOJI key; the first argument passed to getFlag
     * is true only for level 0.
     */
    @Override
    public boolean loadFlag(final int levelId) {
        boolean bool = false;
        if (levelId == 0) bool = true;
        Lazy lazy = FlagStore.flagStoreLazy;
        return FlagStore.getFlag(bool, GameType.EMOJI.key, levelId);
    }

    /**
     * Stores a pass for one level, keeping the lower of the stored and new step counts and the
     * lower of the stored and new times, then unlocks that level and the next id. It returns the
     * best step count as it was before this call, or null if none was stored. The level must
     * exist, because getLevelData returns null for a missing id and its fields are read right
     * away.
     */
    public static Integer updatePassResult(EmojiLevelDao dao, int levelId, int steps, int time) {
        EmojiLevelData data = dao.getLevelData(levelId);

        Integer oldBest = data.bestSteps;
        // For example, a stored best of 12 with steps 9 gives 9, and a stored null with steps 15
        // gives 15; the time follows the same rule.
        int newBest = oldBest != null ? Math.min(oldBest, steps) : steps;

        Integer oldMinTime = data.minTime;
        int newMinTime = oldMinTime != null ? Math.min(oldMinTime, time) : time;

        RoomDatabase db = dao.database;
        db.assertNotSuspendingTransaction();
        UpdateEmojiStatement statementHolder = dao.passStatement;
        SupportSQLiteStatement statement = statementHolder.acquire();
        // Bind positions follow the pass statement's placeholders: 1 min_step, 2 star, 3 min_time,
        // 4 id.
        statement.bindLong(1, newBest);
        // the star rating is always stored as 3
        statement.bindLong(2, 3);
        statement.bindLong(3, newMinTime);
        statement.bindLong(4, levelId);

        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            statementHolder.release(statement);
        }

        // Each unlock runs in its own transaction after the pass has committed; unlocking levelId
        // + 1 past the last id matches no row and changes nothing.
        dao.unlockLevel(levelId);
        dao.unlockLevel(levelId + 1);

        // data was read before the update, so this is the previous best rather than newBest.
        return data.bestSteps;
    }

    /**
     * Loads the full row for one id by column name, in the same way as getFirstUnpassedLevel. It
     * returns null when no row matches and throws if content is NULL, because EmojiLevelData
     * requires it.
     */
    public EmojiLevelData getLevelData(final int levelId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from table_emoji where id=?", 1);
        query.bindLong(1, levelId);
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final Cursor cursor = database.query(query, null);
        EmojiLevelData resultValue;
        try {
            final int columnId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int columnType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int columnPkg = CursorUtil.getColumnIndexOrThrow(cursor, "pkg");
            final int columnContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            final int columnBestSteps = CursorUtil.getColumnIndexOrThrow(cursor, "min_step");
            final int columnMinTime = CursorUtil.getColumnIndexOrThrow(cursor, "min_time");
            final int columnStar = CursorUtil.getColumnIndexOrThrow(cursor, "star");
            final int columnIsPassed = CursorUtil.getColumnIndexOrThrow(cursor, "ispass");
            final int columnIsUnlocked = CursorUtil.getColumnIndexOrThrow(cursor, "unlocked");

            EmojiLevelData dataValue = null;
            int id;
            int type;
            int pkg;
            String content;
            Integer bestSteps;
            Integer minTime;
            Integer star;
            boolean isPassed;
            boolean isUnlocked;
            if (cursor.moveToFirst()) {
                id = cursor.getInt(columnId);
                type = cursor.getInt(columnType);
                pkg = cursor.getInt(columnPkg);
                content = cursor.isNull(columnContent) ? null : cursor.getString(columnContent);
                bestSteps = cursor.isNull(columnBestSteps) ? null : cursor.getInt(columnBestSteps);
                minTime = cursor.isNull(columnMinTime) ? null : cursor.getInt(columnMinTime);
                star = cursor.isNull(columnStar) ? null : cursor.getInt(columnStar);
                isPassed = cursor.getInt(columnIsPassed) != 0;
                isUnlocked = cursor.getInt(columnIsUnlocked) != 0;
                dataValue = new EmojiLevelData(id, type, pkg, content, bestSteps, minTime, star, isPassed, isUnlocked);
            }
            resultValue = dataValue;
        } finally {
            cursor.close();
            query.release();
        }

        return resultValue;
    }
}
