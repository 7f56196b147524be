package qb;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) under their minified name. */
public final class x_2 {
    private x_2() {
    }

    /** Throws when a parameter that may not be null is null. */
    public static void k(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Throws when a value that may not be null is null. */
    public static void h(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
