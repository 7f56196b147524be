package helpers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens a game's page in the app store, or on the store's web site where no store app is installed. */
public final class UrlOpener {
    public static final UrlOpener INSTANCE = new UrlOpener();

    private UrlOpener() {
    }

    public void open(Context context, String packageName) {
        try {
            context.startActivity(view("market://details?id=" + packageName));
        } catch (ActivityNotFoundException e) {
            context.startActivity(view("https://play.google.com/store/apps/details?id=" + packageName));
        }
    }

    private static Intent view(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
