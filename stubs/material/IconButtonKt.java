/*
 * Stand-in for Compose Material's IconButton (not served here): a 48 dp clickable box with its icon
 * centred.
 */
package material;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;

import composables.Mangled;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonKt {
    private IconButtonKt() {
    }

    /** IconButton; bit 4 of defaults leaves enabled at true. */
    public static void a(Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object interactionSource,
            Function2 content, runtime.Composer composer, int changed, int defaults) {
        androidx.compose.ui.Modifier sized = (androidx.compose.ui.Modifier) Mangled.call(SizeKt.class, "size-3ABfNKs", modifier, 48f);
        androidx.compose.ui.Modifier clickable = (androidx.compose.ui.Modifier) Mangled.call(ClickableKt.class, "clickable-XHw0xAI",
                sized, (defaults & 4) != 0 || enabled, null, null, onClick);
        Material.box(clickable, Alignment.Companion.getCenter(), content, composer);
    }
}
