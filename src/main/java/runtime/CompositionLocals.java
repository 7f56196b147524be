package runtime;

/** The composition locals in force, under another minified name. */
public final class CompositionLocals extends CompositionLocalMap {
    public CompositionLocals(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
