package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import random.RandomSource;

/** List helpers of the Kotlin runtime under the names the board shuffle uses. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List plus(Iterable first, Iterable second) {
        return CollectionsKt.plus((Iterable<?>) first, (Iterable<?>) second);
    }

    public static Object randomElement(Collection collection, RandomSource random) {
        return CollectionsKt.random(collection, random);
    }
}
