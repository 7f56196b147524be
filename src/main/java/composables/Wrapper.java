package composables;

/** One of the app's minified Compose names standing for a value of the real Compose type it wraps. */
public interface Wrapper {
    Object unwrap();

    /** The real Compose value behind value, or value itself when it is no wrapper. */
    static Object real(Object value) {
        return value instanceof Wrapper ? ((Wrapper) value).unwrap() : value;
    }
}
