/*
 * Stand-in for Compose Material's Icon (not served here): the painter drawn in the tint colour.
 */
package material;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;

import graphics.ColorConstants;

import painter.Painter;

public final class IconView {
    private IconView() {
    }

    /** Icon; bit 8 of defaults leaves the tint off. */
    public static void icon(Painter painter, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
            runtime.Composer composer, int changed, int defaults) {
        androidx.compose.ui.graphics.ColorFilter filter = (defaults & 8) != 0 ? null
                : AndroidColorFilter_androidKt.asComposeColorFilter(
                        new PorterDuffColorFilter(ColorConstants.argb(tint), PorterDuff.Mode.SRC_IN));
        // Alignment, content scale and alpha keep Image's defaults.
        ImageKt.Image(painter.real, contentDescription, modifier, null, null, 1f, filter, composer.real(), 0, 8 | 16 | 32);
    }
}
