package helpers;

/** Where the code casts a value to a type it then drops: the value passes unchecked. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static void checkCast(Object value) {
    }
}
