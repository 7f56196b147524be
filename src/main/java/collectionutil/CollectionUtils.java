package collectionutil;

import java.util.Collection;

/** Sizes a list built from another: the other's size when it is a collection, else 10. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOf(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
