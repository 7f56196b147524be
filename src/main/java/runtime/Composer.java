package runtime;

/** A composer (Compose's Composer, under a minified name): what composable code runs against. */
public interface Composer {
    /** The Compose runtime's composer behind this one. */
    androidx.compose.runtime.Composer real();
}
