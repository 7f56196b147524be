package colors;

import android.graphics.Color;

import graphics.ColorConstants;

/** The about screen's colours: light text and icons on a dark dialog. */
public final class Colors {
    public static final long ITEM_COLOR = ColorConstants.pack(Color.WHITE);
    public static final long DIALOG_COLOR = ColorConstants.pack(0xFF2B2D42);

    private Colors() {
    }
}
