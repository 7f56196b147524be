/*
 * Stand-in for the ads SDK's rewarded-ad listener, which is not rebuilt here.
 */
package ads;

public interface AdResultListener {
    /** The ad closed; rewarded is true when the user earned the reward. */
    void onAdResult(boolean rewarded);

    default void onAdShown() {
    }

    default void onAdClicked() {
    }

    default void onClosed() {
    }

    /** No ad was loaded to show. */
    default void onNotReady() {
    }
}
