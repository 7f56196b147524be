package levelimages;

import java.io.File;

import com.alnobex.games.frame.startup.StartUpContext;

/**
 * Where a level's thumbnail image is kept: level_thumbs/<id>.png in the app's files, with a
 * "_blur" variant for a locked level. A missing file leaves the row's image empty.
 */
public final class LevelThumbnails {
    private LevelThumbnails() {
    }

    public static String pathFor(int levelId, boolean blurred) {
        File dir = new File(StartUpContext.getContext().getFilesDir(), "level_thumbs");
        return new File(dir, levelId + (blurred ? "_blur" : "") + ".png").getPath();
    }
}
