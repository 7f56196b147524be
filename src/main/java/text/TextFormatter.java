package text;

/** Joins text around a number, as resource names such as "slider_pkg_3_blur" are built. */
public class TextFormatter {
    public static String concat(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}
