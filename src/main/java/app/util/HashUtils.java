package app.util;

/**
 * The solver's direction enums, unboxed to ints: the values run from 1 to n, and a value's ordinal
 * is one less.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
