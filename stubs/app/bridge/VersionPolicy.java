/*
 * Stand-in for Play services' dynamite module version policy, which is not rebuilt here: it picks
 * the local or the remote version of a module.
 */
package app.bridge;

import android.content.Context;

public interface VersionPolicy {
    VersionSelection selectModule(Context context, String moduleId, ModuleVersions versions);
}
