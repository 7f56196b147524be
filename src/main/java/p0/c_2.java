package p0;

/** A composable lambda under another minified name. */
public final class c_2 extends composables.ComposableLambda {
    public c_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
