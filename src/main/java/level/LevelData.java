package level;

/** One row of a level list: its id, the text shown for it, and whether it is passed or unlocked. */
public interface LevelData {
    String _displayLevelId();

    boolean _isPassedLevel();

    boolean _isUnlocked();

    int _levelId();
}
