package fetch;

import loader.ImageLoader;
import request.Options;

/** Makes the fetcher for one piece of data. */
public interface FetcherFactory {
    Fetcher create(Object data, Options options, ImageLoader imageLoader);
}
