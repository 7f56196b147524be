package game;

/** The level to open next: its id and its pack. */
public final class NextLevelInfo {
    public final int id;
    public final int pkg;

    public NextLevelInfo(int id, int pkg) {
        this.id = id;
        this.pkg = pkg;
    }
}
