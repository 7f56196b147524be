/*
 * Adapts a Kotlin one-argument function to the LiveData Observer interface and exposes it through
 * FunctionAdapter, so the wrapped function acts as the wrapper's identity. The constructor,
 * equals, hashCode and onChanged do the same work for every value of $kind. As a result, two
 * wrappers around the same function are equal and hash alike whatever their kinds. Each value that
 * LiveData delivers goes straight to function.invoke.
 */
package billing;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Function1 as a LiveData Observer. Every kind behaves the same, so $kind only tells
 * wrappers apart by the value given.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    /**
     * Kind tag set once in the constructor; no switch arm's result depends on it.
     */
    public final int $kind;
    /**
     * The wrapped callback and the only input to equals, hashCode and getFunctionDelegate;
     * onChanged invokes it.
     */
    public final Function1 function;

    public FunctionObserver(int kind, Function1 function) {
        this.$kind = kind;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            default:
                this.function = function;
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch ($kind) {
            case 0:
                // Both interface checks must pass before the cast, so a plain Observer returns
                // false without a cast; after that the result rests on Intrinsics.areEqual of the
                // two functions, which also counts two nulls as equal.
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) &&
                        Intrinsics.areEqual(function, ((FunctionObserver) (FunctionAdapter) obj).function);
            case 1:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) &&
                        Intrinsics.areEqual(function, ((FunctionObserver) (FunctionAdapter) obj).function);
            case 2:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) &&
                        Intrinsics.areEqual(function, ((FunctionObserver) (FunctionAdapter) obj).function);
            case 3:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) &&
                        Intrinsics.areEqual(function, ((FunctionObserver) (FunctionAdapter) obj).function);
            case 4:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) &&
                        Intrinsics.areEqual(function, ((FunctionObserver) (FunctionAdapter) obj).function);
            case 5:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) &&
                        Intrinsics.areEqual(function, ((FunctionObserver) (FunctionAdapter) obj).function);
            case 6:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) &&
                        Intrinsics.areEqual(function, ((FunctionObserver) (FunctionAdapter) obj).function);
            case 7:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) &&
                        Intrinsics.areEqual(function, ((FunctionObserver) (FunctionAdapter) obj).function);
            case 8:
            default:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) &&
                        Intrinsics.areEqual(function, ((FunctionObserver) (FunctionAdapter) obj).function);
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        // Returns the same function that equals and hashCode use, which keeps the three
        // consistent.
        return function;
    }

    @Override
    public final int hashCode() {
        switch ($kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            default:
                // Hashes only function, matching equals, so equal wrappers of different kinds hash
                // alike.
                return function.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Every kind forwards the new value to the wrapped function.
        switch ($kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            default:
                // The function's return value is discarded, because Observer.onChanged returns
                // nothing.
                function.invoke(obj);
                return;
        }
    }
}
