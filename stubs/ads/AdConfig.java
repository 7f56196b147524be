/*
 * Stand-in for the ads SDK's configuration (mediation settings), which is not rebuilt here. It
 * carries no settings.
 */
package ads;

public final class AdConfig {
}
