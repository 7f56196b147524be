package runtime;

/** Compose's Composer under another minified name. */
public interface ComposerApi extends Composer {
}
