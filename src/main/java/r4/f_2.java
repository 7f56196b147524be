package r4;

import java.util.Arrays;

import if_.a_2;

/** Makes the iterator over an array, the source of an indexed walk (kind 16, Kotlin's withIndex of an array). */
public final class f_2 implements a_2 {
    public final Object[] array;
    public final int kind;

    public f_2(Object[] array, int kind) {
        this.array = array;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Arrays.asList(array).iterator();
    }
}
