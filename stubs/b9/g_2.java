/*
 * Stand-in for a Play Games player (Player; not rebuilt here): V1() the display name, Y1() the
 * icon image's Uri.
 */
package b9;

import android.net.Uri;

public final class g_2 {
    private final String displayName;
    private final Uri iconImageUri;

    public g_2(String displayName, Uri iconImageUri) {
        this.displayName = displayName;
        this.iconImageUri = iconImageUri;
    }

    public String V1() {
        return displayName;
    }

    public Uri Y1() {
        return iconImageUri;
    }
}
