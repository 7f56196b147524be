package h1;

/** The minified name under which the Shapes pack list joins a resource name around a number. */
public final class a_2 {
    private a_2() {
    }

    public static String e(String prefix, int number, String suffix) {
        return text.TextFormatter.concat(prefix, number, suffix);
    }
}
