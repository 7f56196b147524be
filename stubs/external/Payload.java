/*
 * Stand-in for the parameter type of a library-internal lambda that R8 merged into the app's
 * UiCallback; the library itself is not rebuilt here.
 */
package external;

public interface Payload {
}
