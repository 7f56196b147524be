package game;

/** One pack of a game's level table: its index and how many levels it holds. */
public class PackSummary {
    public final int pkgIndex;
    public final int levelCount;

    public PackSummary(int pkgIndex, int levelCount) {
        this.pkgIndex = pkgIndex;
        this.levelCount = levelCount;
    }
}
