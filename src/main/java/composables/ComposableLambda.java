package composables;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import runtime.ComposerImpl;

/**
 * A composable lambda (Compose's ComposableLambdaImpl, under a minified name): block takes a composer
 * and the changed flags, after a receiver when it has one. The Compose runtime may call it too, with
 * its own composer, which block then gets as the app's.
 */
public class ComposableLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ((Function2) block).invoke(ComposerImpl.of(composer), changed);
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        return ((Function3) block).invoke(receiver, ComposerImpl.of(composer), changed);
    }

    public final Object c(Object receiver, Object composer, Object changed) {
        return invoke(receiver, composer, changed);
    }
}
