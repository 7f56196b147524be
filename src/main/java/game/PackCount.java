package game;

/** A pack summary (game.PackSummary) under the name one pack list uses. */
public final class PackCount extends game.PackSummary {
    public PackCount(int pkgIndex, int levelCount) {
        super(pkgIndex, levelCount);
    }
}
