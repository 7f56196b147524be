/*
 * Stand-in for Compose Material's Surface under another minified name (not served here).
 */
package surface;

import kotlin.jvm.functions.Function2;

public final class SurfaceBox {
    private SurfaceBox() {
    }

    public static void surface(androidx.compose.ui.Modifier modifier, Object shape, long color, long contentColor, float elevation,
            Function2 content, runtime.Composer composer, int changed, int defaults) {
        surfaces.Surfaces.surface(modifier, shape, color, contentColor, elevation, content, composer, changed, defaults);
    }
}
