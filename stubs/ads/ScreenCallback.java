/*
 * Stand-in for the ads SDK's full-screen ad callback: execute runs once the ad has been watched,
 * cancel when it is closed early, retry when it failed to load.
 */
package ads;

public interface ScreenCallback {
    void execute();

    default void cancel() {
    }

    default void retry() {
    }
}
