package request;

import android.content.Context;

/** What a fetcher is given besides its data: the context to load in. */
public final class Options {
    public final Context context;

    public Options(Context context) {
        this.context = context;
    }
}
