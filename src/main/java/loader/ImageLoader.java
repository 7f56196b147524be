package loader;

/** Loads image requests: b enqueues one. */
public interface ImageLoader {
    void b(x5.h_2 request);
}
