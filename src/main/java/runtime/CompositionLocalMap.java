package runtime;

import composables.Wrapper;

/** The composition locals in force where a node is emitted. */
public class CompositionLocalMap implements Wrapper {
    public final androidx.compose.runtime.CompositionLocalMap real;

    public CompositionLocalMap(androidx.compose.runtime.CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public Object unwrap() {
        return real;
    }
}
