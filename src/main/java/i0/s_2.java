package i0;

/** The app's composer under a third minified name; every composer that the app makes is one. */
public final class s_2 extends runtime.ComposerRuntime {
    public s_2(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
