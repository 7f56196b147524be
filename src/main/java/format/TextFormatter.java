package format;

/** text.TextFormatter under the name one pack list uses. */
public final class TextFormatter extends text.TextFormatter {
}
