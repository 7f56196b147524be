package i0;

/** Compose's Composer under another minified name. */
public interface n_2 extends runtime.Composer {
}
