/*
 * Builds a fetcher for image data given as a Uri, ignoring options and loader, and creates a
 * SourceFetcher from the main activity, 3 and the Uri.
 */
package app.ui2;

import android.net.Uri;

import com.alnobex.games.common.ui.MainActivity;

import fetch.Fetcher;
import fetch.FetcherFactory;
import fetch.SourceFetcher;
import loader.ImageLoader;
import request.Options;

public final class UriRequestFactory implements FetcherFactory {
    public final MainActivity activity;

    public UriRequestFactory(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Fetcher create(Object data, Options options, ImageLoader imageLoader) {
        // Data that is not a Uri makes this cast throw.
        Uri uri = (Uri) data;
        return new SourceFetcher(this.activity, 3, uri);
    }
}
