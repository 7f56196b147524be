package androidx.compose.foundation.layout;

import composables.Mangled;

import modifier.Modifier;
import modifier.WrappedModifier;

/** The app's size and padding modifiers under minified names; sizes and paddings are in dp. */
public final class a_2 {
    private static final androidx.compose.ui.Modifier EMPTY = androidx.compose.ui.Modifier.Companion;

    /** Full width. */
    public static final Modifier a = WrappedModifier.of(SizeKt.fillMaxWidth(EMPTY, 1f));
    /** Full height. */
    public static final Modifier b = WrappedModifier.of(SizeKt.fillMaxHeight(EMPTY, 1f));
    /** Full size. */
    public static final Modifier c = WrappedModifier.of(SizeKt.fillMaxSize(EMPTY, 1f));

    private a_2() {
    }

    /** As wide as high. */
    public static Modifier b(androidx.compose.ui.Modifier modifier) {
        return WrappedModifier.of(AspectRatioKt.aspectRatio(modifier, 1f, false));
    }

    /** The given height. */
    public static Modifier d(androidx.compose.ui.Modifier modifier, float height) {
        return call(SizeKt.class, "height-3ABfNKs", modifier, height);
    }

    /** The same padding on every side. */
    public static Modifier f(androidx.compose.ui.Modifier modifier, float all) {
        return call(PaddingKt.class, "padding-3ABfNKs", modifier, all);
    }

    /** Padding per side; bits 1, 2, 4 and 8 of defaults leave start, top, end and bottom at 0. */
    public static Modifier h(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom,
            int defaults) {
        return call(PaddingKt.class, "padding-qDBjuR0", modifier, (defaults & 1) != 0 ? 0f : start,
                (defaults & 2) != 0 ? 0f : top, (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    /** The given width and height. */
    public static Modifier i(float size) {
        return call(SizeKt.class, "size-3ABfNKs", EMPTY, size);
    }

    /** The given width. */
    public static Modifier l(float width) {
        return call(SizeKt.class, "width-3ABfNKs", EMPTY, width);
    }

    private static Modifier call(Class<?> owner, String name, Object... args) {
        return WrappedModifier.of((androidx.compose.ui.Modifier) Mangled.call(owner, name, args));
    }
}
