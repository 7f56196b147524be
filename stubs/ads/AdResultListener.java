/*
 * Stand-in for the ads SDK's rewarded-ad listener, which is not rebuilt here.
 */
package ads;

public interface AdResultListener {
    /** The ad closed; rewarded is true when the user earned the reward. */
    void onAdResult(boolean rewarded);

    void onAdShown();

    void onAdClicked();
}
