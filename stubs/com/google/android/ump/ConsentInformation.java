/*
 * Stand-in for the consent SDK's (UMP) consent state, which is not rebuilt here: the app asks for
 * the consent status and whether ads may be requested.
 */
package com.google.android.ump;

public interface ConsentInformation {
    /** The consent SDK's status values. */
    final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    int getConsentStatus();

    boolean canRequestAds();
}
