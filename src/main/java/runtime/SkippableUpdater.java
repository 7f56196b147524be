package runtime;

/** The updater handed to a node's modifier materializer (Compose's SkippableUpdater). */
public class SkippableUpdater {
    public final ComposerImpl composer;

    public SkippableUpdater(ComposerImpl composer) {
        this.composer = composer;
    }
}
