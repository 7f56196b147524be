/*
 * Stand-in for Compose Material's Text (not served here): the text in the given colour, in the
 * default text style, through foundation's BasicText.
 */
package material;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.TextStyle;

import composables.Mangled;

public final class TextLabel {
    private TextLabel() {
    }

    /**
     * Text; bits of defaults leave a parameter at its default, the bit's index being the parameter's
     * place (0 text). Of the styling, this stand-in takes the colour, overflow, softWrap, maxLines and
     * minLines.
     */
    public static void text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
            runtime.Composer composer, int changed, int changed1, int defaults) {
        ColorProducer colorProducer = (defaults & 4) != 0 ? null : Mangled.constant(ColorProducer.class, color);
        Mangled.call(BasicTextKt.class, "BasicText-VhcvRP8", text, (defaults & 2) != 0 ? androidx.compose.ui.Modifier.Companion : modifier,
                TextStyle.Companion.getDefault(), null, (defaults & 0x800) != 0 ? 1 : overflow, (defaults & 0x1000) != 0 || softWrap,
                (defaults & 0x2000) != 0 ? Integer.MAX_VALUE : maxLines, (defaults & 0x4000) != 0 ? 1 : minLines, colorProducer,
                composer.real(), 0, 0);
    }
}
