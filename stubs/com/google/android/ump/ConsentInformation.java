/*
 * Stand-in for the consent SDK's (UMP) consent state, which is not rebuilt here: the app only asks
 * whether ads may be requested.
 */
package com.google.android.ump;

public interface ConsentInformation {
    boolean canRequestAds();
}
