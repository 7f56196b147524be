package game;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.alnobex.games.emoji.db.EmojiDbManager;
import com.alnobex.games.numbers.db.NumberSyberenDbManager;
import com.alnobex.games.seldetix.db.SeldeTixDbManager;
import com.alnobex.games.shapes.db.ShapesDbManager;
import com.alnobex.games.syberen.db.SyberenDbManager;
import com.alnobex.games.unblock.db.UnblockDbManager;

import java.util.ArrayList;
import java.util.List;

import app.progress.FlagStore;

/**
 * The level store of one game, which the screens read under several names (GameType.levelSource,
 * packState, levelIndex, packUnlocks, progress): the levels, packs and stars of the game's level
 * table, and the pack unlock flags, kept in FlagStore under the game's key with pack 0 open.
 * Everything but the flags reads the database, so it runs off the main thread.
 */
public final class LevelStore {
    private final GameType game;

    LevelStore(GameType game) {
        this.game = game;
    }

    /** The game's level database. */
    private RoomDatabase database() {
        switch (game) {
            case SYBEREN:
                return (RoomDatabase) SyberenDbManager.instance.getValue();
            case UNBLOCK_ME:
                return (RoomDatabase) UnblockDbManager.instanceLazy.getValue();
            case NUMBER_SYBEREN:
                return (RoomDatabase) NumberSyberenDbManager.syberenDbLazy.getValue();
            case SHAPES:
                return (RoomDatabase) ShapesDbManager.dbScope.getValue();
            case SWIPE_FILL:
                return (RoomDatabase) SeldeTixDbManager.ioScope.getValue();
            default:
                return (RoomDatabase) EmojiDbManager.lazyDatabase.getValue();
        }
    }

    /** The game's DAO where it has one in the LevelRepository form; SeldeTix has none. */
    private LevelRepository repository() {
        switch (game) {
            case SYBEREN:
                return ((SyberenDbManager) database()).levelDao();
            case UNBLOCK_ME:
                return ((UnblockDbManager) database()).levelDao();
            case NUMBER_SYBEREN:
                return ((NumberSyberenDbManager) database()).getLevelDao();
            case SHAPES:
                return ((ShapesDbManager) database()).getShapesDao();
            case EMOJI:
                return ((EmojiDbManager) database()).getEmojiDao();
            default:
                return null;
        }
    }

    private String table() {
        switch (game) {
            case SHAPES:
                return "table_shapes";
            case SWIPE_FILL:
                return "table_swipe_fill";
            case EMOJI:
                return "table_emoji";
            default:
                return "level";
        }
    }

    /** One int column of the query's rows; a NULL reads as 0. */
    private List<Integer> ints(String sql, Object... args) {
        Cursor cursor = database().query(sql, args);
        try {
            List<Integer> values = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                values.add(cursor.isNull(0) ? 0 : cursor.getInt(0));
            }
            return values;
        } finally {
            cursor.close();
        }
    }

    private int first(int fallback, String sql, Object... args) {
        List<Integer> values = ints(sql, args);
        return values.isEmpty() ? fallback : values.get(0);
    }

    /** All levels: the DAO's rows, or the level ids where the game has no such DAO. */
    public List loadLevels() {
        LevelRepository repository = repository();
        return repository != null ? repository.getAllLevels() : ints("select id from " + table() + " order by id");
    }

    public boolean isUnlocked(int pack) {
        return FlagStore.getFlag(pack == 0, game.key, pack);
    }

    public void unlock(int pack) {
        FlagStore.setFlag(pack, game.key);
    }

    public boolean isGroupUnlocked(int pack) {
        return isUnlocked(pack);
    }

    public int countLevels(int pack) {
        return first(0, "select count(id) from " + table() + " where pkg=?", pack);
    }

    public int countFor(int pack) {
        return countLevels(pack);
    }

    /** The pack of a level. */
    public int groupOf(int levelId) {
        return first(0, "select pkg from " + table() + " where id=?", levelId);
    }

    public int starsOf(int levelId) {
        return first(0, "select star from " + table() + " where id=?", levelId);
    }

    public int starRating(int levelId) {
        return starsOf(levelId);
    }

    /** True for the first level, else whether the level before it is passed. */
    public boolean isPreviousCleared(int levelId) {
        return first(1, "select ispass from " + table() + " where id<? order by id desc limit 1", levelId) != 0;
    }

    /**
     * The first and the last level id of the game: the DAO's answer, or the table's where the game has no such DAO.
     * An empty table reads as 0 either way, since min and max give one NULL row.
     */
    public int firstLevelId() {
        LevelRepository repository = repository();
        return repository != null ? repository.getMinLevelId() : first(1, "select min(id) from " + table());
    }

    public int lastLevelId() {
        LevelRepository repository = repository();
        return repository != null ? repository.getMaxLevelId() : first(0, "select max(id) from " + table());
    }

    public int passedLevelCount() {
        return first(0, "select count(id) from " + table() + " where ispass=1");
    }

    /** The first unpassed level, or the last level once all are passed. */
    public int currentLevel() {
        return first(first(0, "select max(id) from " + table()), "select id from " + table() + " where ispass=0 order by id limit 1");
    }

    /** The nearest level after the given one (step 1) or before it (step -1), or 0 where there is none. */
    public int levelNear(int levelId, int step) {
        return first(0, step > 0 ? "select id from " + table() + " where id>? order by id limit 1"
                : "select id from " + table() + " where id<? order by id desc limit 1", levelId);
    }

    public void markPassed(int levelId) {
        database().getOpenHelper().getWritableDatabase().execSQL("update " + table() + " set ispass=1 where id=?", new Object[]{levelId});
    }
}
