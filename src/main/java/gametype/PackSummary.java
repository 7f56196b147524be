package gametype;

/** A pack summary (game.PackSummary) under the name one pack list uses. */
public final class PackSummary extends game.PackSummary {
    public PackSummary(int pkgIndex, int levelCount) {
        super(pkgIndex, levelCount);
    }
}
