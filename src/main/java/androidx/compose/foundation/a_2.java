package androidx.compose.foundation;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;

import layoutscale.ContentScale;

import painter.Painter;

import runtime.Composer;

/** The app's calls of foundation's Image, under a minified name (b). */
public final class a_2 {
    private a_2() {
    }

    /** Image; bits of defaults leave alignment (8), contentScale (16), alpha (32) and colorFilter (64) at theirs. */
    public static void b(Painter painter, String contentDescription, androidx.compose.ui.Modifier modifier, Object alignment,
            ContentScale contentScale, float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter.real, contentDescription, modifier, (Alignment) alignment,
                contentScale == null ? null : contentScale.real, alpha, (ColorFilter) colorFilter, composer.real(), changed,
                defaults);
    }
}
