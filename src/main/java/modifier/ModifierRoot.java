package modifier;

/** The empty modifier that chains start from (Modifier.Companion). */
public final class ModifierRoot {
    public static final Modifier INSTANCE = new WrappedModifier(androidx.compose.ui.Modifier.Companion);

    private ModifierRoot() {
    }
}
