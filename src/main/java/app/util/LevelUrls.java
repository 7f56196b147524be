package app.util;

/** levelimages.LevelThumbnails under the name the Shapes level list uses. */
public final class LevelUrls {
    private LevelUrls() {
    }

    public static String forLevel(int levelId, boolean blurred) {
        return levelimages.LevelThumbnails.pathFor(levelId, blurred);
    }
}
