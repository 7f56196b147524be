package modifier;

/** A Compose Modifier under another minified name; every modifier that the app makes is one of both. */
public interface Modifier extends UiModifier {
}
