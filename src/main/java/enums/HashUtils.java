package enums;

/** app.util.HashUtils under the name the board moves use. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int ordinal(int value) {
        return app.util.HashUtils.ordinal(value);
    }
}
