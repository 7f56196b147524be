package bitmap;

import android.graphics.BitmapFactory;
import android.view.View;

import kotlin.jvm.functions.Function0;
import saiwen.game.syberen.R;

/** Decodes a board view's tile image; kind 14 is the number tile, the theme's one-cell block. */
public final class BitmapLoader implements Function0 {
    public final View view;
    public final int kind;

    public BitmapLoader(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return BitmapFactory.decodeResource(view.getResources(), R.mipmap.theme_0_klo_1);
    }
}
