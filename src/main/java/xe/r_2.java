package xe;

/** An element with its index (Kotlin's IndexedValue) under its minified name: a the index, b the value. */
public final class r_2 {
    public final int a;
    public final Object b;

    public r_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
