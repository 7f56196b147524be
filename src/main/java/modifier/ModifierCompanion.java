package modifier;

/** The empty modifier under another minified name. */
public final class ModifierCompanion {
    public static final Modifier INSTANCE = ModifierRoot.INSTANCE;

    private ModifierCompanion() {
    }
}
