package layout;

/** Compose's layout functions under minified names: i is the modifier materializer. */
public final class LayoutKt {
    private LayoutKt() {
    }

    public static composables.ComposableLambda i(androidx.compose.ui.Modifier modifier) {
        return measure.LayoutMaterializer.materializerOf(modifier);
    }
}
