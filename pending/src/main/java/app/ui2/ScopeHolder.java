package app.ui2;

import coroutines.CoroutineScopeHolder;

/**
 * Wraps one coroutine scope holder, set once at construction.
 */
public final class ScopeHolder {
    public final CoroutineScopeHolder scope;

    public ScopeHolder(CoroutineScopeHolder coroutineScopeHolder) {
        super();
        this.scope = coroutineScopeHolder;
    }
}
