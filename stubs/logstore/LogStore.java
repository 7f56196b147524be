/*
 * Stand-in for the crash reporter's log store, which is not rebuilt here.
 */
package logstore;

public interface LogStore {
    void onEvent(long timestamp, String message);

    void onStart();

    String getSessionId();
}
