package graphics;

import android.graphics.Color;

/** Colours as Compose packs them (an sRGB colour is its ARGB value in the upper 32 bits). */
public final class ColorConstants {
    /** White, the about screen's dividers. */
    public static final long defaultColor = pack(Color.WHITE);

    private ColorConstants() {
    }

    public static long pack(int argb) {
        return ((long) argb) << 32;
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }
}
