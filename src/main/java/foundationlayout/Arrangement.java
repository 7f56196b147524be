package foundationlayout;

/** Column arrangements under minified names: a packs children at the top. */
public final class Arrangement {
    public static final VerticalArrangement a =
            new VerticalArrangement(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop());

    private Arrangement() {
    }
}
