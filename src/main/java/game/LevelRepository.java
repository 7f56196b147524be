package game;

import java.util.ArrayList;

/**
 * The level store of one game, as each game's DAO implements it over its level table.
 */
public interface LevelRepository {
    /** Id and pack of the first unpassed level, or of the last level once all are passed. */
    NextLevelInfo getNextLevelInfo();

    /** Zero-based position of the level inside its pack. */
    int getIndexInPackage(int levelId);

    boolean isUnlocked(int levelId);

    /** Fewest moves of the level, or null where the game keeps none. */
    Integer getMinMove(int levelId);

    int getMaxLevelId();

    int getPassedCount();

    /** One list row per level. */
    ArrayList getAllLevels();

    int getPackageId(int levelId);

    int getMinLevelId();

    /** Sets the level's flag in the game's FlagStore. */
    void saveUnlockState(int levelId);

    /** The level's flag in the game's FlagStore, true by default for level 0 only. */
    boolean loadFlag(int levelId);
}
