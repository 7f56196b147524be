package qf;

import java.util.Collection;

/** Kotlin's collection helper under its minified name: the size of a collection, else 10. */
public final class l_2 {
    private l_2() {
    }

    public static int T(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
