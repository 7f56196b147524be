/*
 * Compose content lambda with two shared instances. Mode 0 draws the close_white image at size 50,
 * and any other mode draws nothing.
 */
package app.ui2;

import saiwen.game.syberen.R;

public final class CloseButtonContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CloseButtonContent WITH_ICON = new CloseButtonContent(0);
    public static final CloseButtonContent EMPTY = new CloseButtonContent(1);
    public final int mode;

    public CloseButtonContent(int mode) {
        super(2);
        this.mode = mode;
    }

    public final void compose(i0.n_2 composer, int changed) {
        switch (this.mode) {
            case 0:
                // Drawing is skipped, with N() called instead, when the changed bits masked with
                // 11 equal 2 and z() returns true. For example, changed 6 gives 6 & 11 = 2 and can
                // skip, while 3 gives 3 and draws.
                if ((changed & 11) == 2) {
                    i0.s_2 impl = (i0.s_2) composer;
                    if (impl.z()) {
                        impl.N();
                        return;
                    }
                }
                androidx.compose.foundation.a_2.b(n9.a0_2.o(R.mipmap.close_white, composer), null, androidx.compose.foundation.layout.a_2.i(50), null, null, 0.0f, null, composer, 440, 120);
                return;
            default:
                // Mode 1 draws nothing either way; it only calls N() in the skip case.
                if ((changed & 11) == 2) {
                    i0.s_2 impl2 = (i0.s_2) composer;
                    if (impl2.z()) {
                        impl2.N();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                compose((i0.n_2) obj, ((Number) obj2).intValue());
                break;
            default:
                compose((i0.n_2) obj, ((Number) obj2).intValue());
                break;
        }
        return unit;
    }
}
