package app.bridge;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import we.h_2;

/** Kotlin's lazy and index helpers under their minified name. */
public final class g_2 {
    private g_2() {
    }

    /** A synchronized lazy value computed by initializer on first use. */
    public static <T> h_2<T> A(Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = LazyKt.lazy(initializer);
        return new h_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** Thrown when an index counted in an int runs past Integer.MAX_VALUE. */
    public static void L() {
        CollectionsKt.throwIndexOverflow();
    }
}
