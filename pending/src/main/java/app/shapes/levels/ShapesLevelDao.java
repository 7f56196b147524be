package app.shapes.levels;

import android.database.Cursor;

import com.alnobex.games.shapes.db.ShapesDbManager;

import game.GameType;
import game.LevelDao;
import game.LevelKey;

import java.util.ArrayList;

import m4.a0_2;
import m4.w_2;

import app.progress.FlagStore;

import q4.h_2;

import util.LazyValue;

import x8.a_2;

/**
 * Reads and updates level rows in table_shapes. Every query closes its cursor and releases its
 * statement in finally, even when reading throws.
 */
public final class ShapesLevelDao
implements LevelDao {
    public final w_2 db;
    public final LevelUpdateStatement passQuery;
    public final LevelUpdateStatement unlockQuery;

    public ShapesLevelDao(ShapesDbManager manager) {
        this.db = manager;
        // Both statements are built once here and reused. Each use takes a bound statement from
        // c() and hands it back through j() in finally.
        this.unlockQuery = new LevelUpdateStatement(manager, 0);
        this.passQuery = new LevelUpdateStatement(manager, 1);
    }

    // Stores the pass with three stars, then unlocks this level and the next one
    public static Integer markPassed(ShapesLevelDao dao, int levelId, int time) {
        ShapesLevelData level = dao.findById(levelId);
        Integer n = level.minSteps;
        int minSteps = n != null ? Math.min(n, 0) : 0;
        Integer n3 = level.minTime;
        // Keeps the best time. A stored 40 and a new 55 store 40, and a null stored time takes the
        // new time.
        int minTime = n3 != null ? Math.min(n3, time) : time;
        w_2 db2 = dao.db;
        db2.b();
        LevelUpdateStatement statement = dao.passQuery;
        h_2 stmt = statement.c();
        // Indexes start at 1 and follow the placeholder order of the pass statement.
        stmt.D(1, minSteps);
        stmt.D(2, 3);
        stmt.D(3, minTime);
        stmt.D(4, levelId);
        try {
            // The update runs between c() and j(). j() runs even when n() throws, and the
            // statement is handed back only after that.
            db2.c();
            try {
                stmt.n();
                db2.m();
            }
            finally {
                db2.j();
            }
        }
        finally {
            statement.j(stmt);
        }
        // Unlocking runs after the pass is stored, each in its own transaction. If levelId + 1
        // names no row, that update changes nothing.
        dao.unlockLevel(levelId);
        dao.unlockLevel(levelId + 1);
        // Returns the minSteps read before the update, not the value just stored.
        return level.minSteps;
    }

    @Override
    public final LevelKey getNextPending() {
        // Once every level is passed, this is the last level rather than an unpassed one.
        ShapesLevelData level = this.findFirstPending();
        return new LevelKey(level.id, level.pkg);
    }

    @Override
    public final int getIndexInPackage(int levelId) {
        int pkg = this.getPackageOf(levelId);
        // Gives the 0-based position within the package. With min id 41 in the package, level 43
        // gives 2.
        a0_2 statement = a0_2.b(1, "SELECT min(id) FROM table_shapes WHERE pkg=?");
        statement.D(1, pkg);
        w_2 db2 = this.db;
        db2.b();
        Cursor cursor = db2.l(statement, null);
        int minId;
        try {
            minId = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        finally {
            cursor.close();
            statement.d();
        }
        return levelId - minId;
    }

    @Override
    public final boolean isUnlocked(int levelId) {
        a0_2 statement = a0_2.b(1, "SELECT unlocked FROM table_shapes WHERE id=?");
        statement.D(1, levelId);
        w_2 db2 = this.db;
        db2.b();
        Cursor cursor = db2.l(statement, null);
        try {
            // A missing row counts as locked.
            return cursor.moveToFirst() ? cursor.getInt(0) != 0 : false;
        }
        finally {
            cursor.close();
            statement.d();
        }
    }

    @Override
    public final Integer getRecord(int levelId) {
        // No record is kept for this game, so callers always get null.
        return null;
    }

    @Override
    public final int getMaxId() {
        // The 0 fallback covers a cursor with no row.
        a0_2 statement = a0_2.b(0, "SELECT max(id) FROM table_shapes");
        w_2 db2 = this.db;
        db2.b();
        Cursor cursor = db2.l(statement, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        finally {
            cursor.close();
            statement.d();
        }
    }

    @Override
    public final int getPassedCount() {
        // Counts passed rows whatever their unlock state.
        a0_2 statement = a0_2.b(0, "select count(id) from table_shapes where ispass=1");
        w_2 db2 = this.db;
        db2.b();
        Cursor cursor = db2.l(statement, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        finally {
            cursor.close();
            statement.d();
        }
    }

    @Override
    public final ArrayList getAllLevels() {
        // The getInt indexes below follow this select list, so reordering the columns here breaks
        // them.
        a0_2 statement = a0_2.b(0, "select id,type,pkg,min_step,min_time,star,ispass,unlocked from table_shapes");
        w_2 db2 = this.db;
        db2.b();
        Cursor cursor = db2.l(statement, null);
        ArrayList list;
        try {
            // Sized to the row count, so adding rows does not grow the list.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int n = cursor.getInt(0);
                int n2 = cursor.getInt(1);
                int n3 = cursor.getInt(2);
                // NULL columns stay null instead of reading as 0.
                Integer minSteps = cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3));
                Integer minTime = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                Integer star = cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5));
                // Both flags are stored as integers, and any nonzero value reads as true.
                boolean bl2 = cursor.getInt(6) != 0;
                boolean bl3 = cursor.getInt(7) != 0;
                list.add(new ShapesSimpleLevelData(n, n2, n3, minSteps, minTime, star, bl2, bl3));
            }
        }
        finally {
            cursor.close();
            statement.d();
        }
        return list;
    }

    @Override
    public final int getPackageOf(int levelId) {
        a0_2 statement = a0_2.b(1, "SELECT pkg FROM table_shapes WHERE id=?");
        statement.D(1, levelId);
        w_2 db2 = this.db;
        db2.b();
        Cursor cursor = db2.l(statement, null);
        try {
            // An unknown id gives package 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        finally {
            cursor.close();
            statement.d();
        }
    }

    @Override
    public final int getMinId() {
        a0_2 statement = a0_2.b(0, "SELECT min(id) FROM table_shapes");
        w_2 db2 = this.db;
        db2.b();
        Cursor cursor = db2.l(statement, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        finally {
            cursor.close();
            statement.d();
        }
    }

    @Override
    public final void resetLevel(int levelId) {
        LazyValue instance = FlagStore.INSTANCE;
        FlagStore.setFlag(levelId, GameType.SHAPES.key);
    }

    @Override
    public final boolean hasProgress(int levelId) {
        LazyValue instance = FlagStore.INSTANCE;
        return FlagStore.getFlag(levelId == 0, GameType.SHAPES.key, levelId);
    }

    public final ShapesLevelData findById(int id) {
        // Columns are looked up by name, so the order of select * does not matter. Returns null
        // when no row has this id.
        a0_2 statement = a0_2.b(1, "select * from table_shapes where id=?");
        statement.D(1, id);
        w_2 db2 = this.db;
        db2.b();
        ShapesLevelData shapesLevelData = null;
        Cursor cursor = db2.l(statement, null);
        try {
            int idIndex = a_2.n0(cursor, "id");
            int typeIndex = a_2.n0(cursor, "type");
            int pkgIndex = a_2.n0(cursor, "pkg");
            int contentIndex = a_2.n0(cursor, "content");
            int minStepIndex = a_2.n0(cursor, "min_step");
            int minTimeIndex = a_2.n0(cursor, "min_time");
            int starIndex = a_2.n0(cursor, "star");
            int isPassedIndex = a_2.n0(cursor, "ispass");
            int isUnlockedIndex = a_2.n0(cursor, "unlocked");
            if (cursor.moveToFirst()) {
                int n11 = cursor.getInt(idIndex);
                int n12 = cursor.getInt(typeIndex);
                int n13 = cursor.getInt(pkgIndex);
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
            statement.d();
        }
        return shapesLevelData;
    }

    // First level not yet passed; once every level is passed, the last level
    public final ShapesLevelData findFirstPending() {
        // Picks the lowest unpassed id.
        a0_2 statement = a0_2.b(0, "select * from table_shapes where ispass=0 order by id limit 1");
        w_2 db2 = this.db;
        db2.b();
        Cursor cursor = db2.l(statement, null);
        ShapesLevelData result;
        try {
            int idIndex = a_2.n0(cursor, "id");
            int typeIndex = a_2.n0(cursor, "type");
            int pkgIndex = a_2.n0(cursor, "pkg");
            int contentIndex = a_2.n0(cursor, "content");
            int minStepIndex = a_2.n0(cursor, "min_step");
            int minTimeIndex = a_2.n0(cursor, "min_time");
            int starIndex = a_2.n0(cursor, "star");
            int isPassedIndex = a_2.n0(cursor, "ispass");
            int isUnlockedIndex = a_2.n0(cursor, "unlocked");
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
            statement.d();
        }
        // Falls back to the highest id. The result is still null only when the table has no rows.
        if (result == null) {
            a0_2 statement2 = a0_2.b(0, "select * from table_shapes order by id desc limit 1");
            db2.b();
            Cursor cursor3 = db2.l(statement2, null);
            try {
                int idIndex2 = a_2.n0(cursor3, "id");
                int n = a_2.n0(cursor3, "type");
                int n5 = a_2.n0(cursor3, "pkg");
                int n6 = a_2.n0(cursor3, "content");
                int n7 = a_2.n0(cursor3, "min_step");
                int n8 = a_2.n0(cursor3, "min_time");
                int n9 = a_2.n0(cursor3, "star");
                int n10 = a_2.n0(cursor3, "ispass");
                int n11 = a_2.n0(cursor3, "unlocked");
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
                statement2.d();
            }
        }
        return result;
    }

    /**
     * Sets unlocked to 1 in its own transaction. An id with no row changes nothing, and an already
     * unlocked level is rewritten with the same value.
     */
    public final void unlockLevel(int id) {
        w_2 db2 = this.db;
        db2.b();
        LevelUpdateStatement statement = unlockQuery;
        h_2 stmt = statement.c();
        stmt.D(1, id);
        try {
            db2.c();
            try {
                stmt.n();
                db2.m();
            }
            finally {
                db2.j();
            }
        }
        finally {
            statement.j(stmt);
        }
    }
}
