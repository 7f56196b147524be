package layout;

import layoutscale.ContentScale;

/** Content scales: the default fits the image inside its bounds. */
public final class ContentScales {
    public static final ContentScale defaultScale =
            new ContentScale(androidx.compose.ui.layout.ContentScale.Companion.getFit());

    private ContentScales() {
    }
}
