package we;

/** A pair of values (here a fetcher factory and the data class it serves). */
public final class e_2 {
    public final Object first;
    public final Object second;

    public e_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
