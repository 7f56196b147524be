/*
 * Part of the stand-in for Compose Material (not served here): what its composables share, a box with
 * content.
 */
package material;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposerImpl;

public final class Material {
    private Material() {
    }

    /** A box with the modifier, its content aligned in it. */
    public static void box(androidx.compose.ui.Modifier modifier, Alignment alignment, Function2 content, runtime.Composer composer) {
        BoxKt.Box(modifier, alignment, true, (scope, inner, changed) -> {
            content.invoke(ComposerImpl.of(inner), 0);
            return Unit.INSTANCE;
        }, composer.real(), 0, 0);
    }
}
