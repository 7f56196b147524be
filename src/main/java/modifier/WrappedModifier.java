/*
 * Wraps a Compose modifier so it can pass as the app's Modifier type. Folding, any and all go
 * straight to the wrapped modifier, and equality and hashing follow it, so two wrappers of equal
 * modifiers are equal.
 */
package modifier;

import composables.Wrapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The app's handle on a Compose modifier: it holds that modifier's elements. */
public class WrappedModifier implements Modifier, Wrapper {
    public final androidx.compose.ui.Modifier real;

    public WrappedModifier(androidx.compose.ui.Modifier real) {
        this.real = real;
    }

    /** The given modifier as the app's type. */
    public static Modifier of(androidx.compose.ui.Modifier modifier) {
        // An argument that is already the app's Modifier is returned as it is, so of() does not
        // wrap a wrapper; any other modifier gets a new wrapper.
        return modifier instanceof Modifier ? (Modifier) modifier : new WrappedModifier(modifier);
    }

    @Override
    public final Object unwrap() {
        return real;
    }

    @Override
    public final <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public final <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public final boolean any(Function1<? super Element, Boolean> predicate) {
        return real.any(predicate);
    }

    @Override
    public final boolean all(Function1<? super Element, Boolean> predicate) {
        return real.all(predicate);
    }

    /**
     * A bare Compose modifier never equals a wrapper here, even when it equals real.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof WrappedModifier && real.equals(((WrappedModifier) other).real);
    }

    /**
     * This agrees with equals, because equal wrappers hold equal real modifiers and so share a
     * hash.
     */
    @Override
    public final int hashCode() {
        return real.hashCode();
    }
}
