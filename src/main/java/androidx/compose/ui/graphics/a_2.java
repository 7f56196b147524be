package androidx.compose.ui.graphics;

import kotlin.Unit;

import modifier.Modifier;
import modifier.WrappedModifier;

/**
 * The app's graphics layer modifier under a minified name (h): bits of defaults leave scaleX (1),
 * scaleY (2), alpha (4), shape (0x800) and clip (0x1000) at theirs; the other layer properties keep theirs.
 */
public final class a_2 {
    private a_2() {
    }

    public static Modifier h(androidx.compose.ui.Modifier modifier, float scaleX, float scaleY, float alpha, Object shape,
            boolean clip, int defaults) {
        return WrappedModifier.of(GraphicsLayerModifierKt.graphicsLayer(modifier, (GraphicsLayerScope layer) -> {
            if ((defaults & 1) == 0) {
                layer.setScaleX(scaleX);
            }
            if ((defaults & 2) == 0) {
                layer.setScaleY(scaleY);
            }
            if ((defaults & 4) == 0) {
                layer.setAlpha(alpha);
            }
            if ((defaults & 0x800) == 0 && shape != null) {
                layer.setShape((Shape) shape);
            }
            if ((defaults & 0x1000) == 0) {
                layer.setClip(clip);
            }
            return Unit.INSTANCE;
        }));
    }
}
