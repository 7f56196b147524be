package lambdas;

/** A composable lambda under another minified name. */
public final class LambdaHolder extends composables.ComposableLambda {
    public LambdaHolder(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
