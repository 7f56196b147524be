package layouts;

import androidx.compose.foundation.layout.Arrangement;

/** Row arrangements (Compose's Arrangement): START packs children at the start. */
public final class Arrangements {
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();

    private Arrangements() {
    }
}
