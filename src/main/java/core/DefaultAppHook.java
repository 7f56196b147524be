package core;

/** The hook that the application registers by default; it adds no behaviour of its own. */
public final class DefaultAppHook {
}
