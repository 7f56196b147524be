package app.game;

/** A pack summary (game.PackSummary) under the name one pack list uses. */
public final class PackInfo extends game.PackSummary {
    public PackInfo(int pkgIndex, int levelCount) {
        super(pkgIndex, levelCount);
    }
}
