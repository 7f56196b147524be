package runtime;

/** The app's composer under another minified name. */
public class ComposerRuntime extends ComposerImpl {
    protected ComposerRuntime(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
