/*
 * Stand-in for Google Play services' versions of a dynamite module (DynamiteModule's
 * VersionPolicy.IVersions), which is not rebuilt here.
 */
package app.bridge;

import android.content.Context;

public interface ModuleVersions {
    int getLocalVersion(Context context, String moduleId);

    int getMinVersion(Context context, String moduleId, boolean forceStaging);
}
