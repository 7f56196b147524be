package random;

/** The app's default random generator, under both names its callers read. */
public final class ByteRandom {
    public static final RandomSource DEFAULT = new RandomSource();
    public static final RandomSource source = DEFAULT;

    private ByteRandom() {
    }
}
