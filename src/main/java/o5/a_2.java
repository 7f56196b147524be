package o5;

/** The shared image loader (b), created once under the lock a. */
public final class a_2 {
    public static final Object a = new Object();
    public static volatile n_2 b;

    private a_2() {
    }
}
