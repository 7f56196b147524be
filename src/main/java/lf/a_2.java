package lf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Array helpers: Y copies an array into a list. */
public final class a_2 {
    private a_2() {
    }

    public static List Y(Object[] array) {
        return new ArrayList(Arrays.asList(array));
    }
}
