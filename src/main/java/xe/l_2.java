package xe;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helper under its minified name: adds every element of an array. */
public final class l_2 {
    private l_2() {
    }

    public static boolean X(Collection collection, Object[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
