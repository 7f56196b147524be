/*
 * Stand-in for Compose Material's Surface (not served here): a box filled with the colour (in the
 * shape, a rectangle by default), with the content in it.
 */
package surfaces;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import composables.Mangled;

import kotlin.jvm.functions.Function2;

import material.Material;

public final class Surfaces {
    private Surfaces() {
    }

    /** Surface; bit 2 of defaults leaves the shape a rectangle, bit 1 the modifier empty. */
    public static void surface(androidx.compose.ui.Modifier modifier, Object shape, long color, long contentColor, float elevation,
            Function2 content, runtime.Composer composer, int changed, int defaults) {
        Shape outline = (defaults & 2) != 0 || shape == null ? RectangleShapeKt.getRectangleShape() : (Shape) shape;
        androidx.compose.ui.Modifier base = (defaults & 1) != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
        androidx.compose.ui.Modifier filled = (androidx.compose.ui.Modifier) Mangled.call(BackgroundKt.class, "background-bw27NRU",
                base, color, outline);
        Material.box(filled, Alignment.Companion.getTopStart(), content, composer);
    }
}
