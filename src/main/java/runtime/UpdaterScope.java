package runtime;

/** The node updater under another minified name. */
public final class UpdaterScope extends SkippableUpdater {
    public UpdaterScope(ComposerImpl composer) {
        super(composer);
    }
}
