/*
 * Stand-in for the result of Play services' module version policy, which is not rebuilt here:
 * selection -1 takes the local module, 1 the remote one, 0 none.
 */
package app.bridge;

public final class VersionSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
