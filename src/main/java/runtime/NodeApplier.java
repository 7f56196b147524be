package runtime;

import composables.Wrapper;

/** The composer's applier, which puts layout nodes into the tree. */
public final class NodeApplier implements Applier, Wrapper {
    public final androidx.compose.runtime.Applier<?> real;

    public NodeApplier(androidx.compose.runtime.Applier<?> real) {
        this.real = real;
    }

    @Override
    public Object unwrap() {
        return real;
    }
}
