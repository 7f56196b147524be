package we;

import kotlin.Lazy;

/** A lazily computed value (kotlin.Lazy) under its minified name. */
public interface h_2<T> extends Lazy<T> {
}
