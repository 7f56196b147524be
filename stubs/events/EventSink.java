/*
 * Stand-in for Firebase Crashlytics' counter of reports sent on demand, which is not rebuilt here.
 */
package events;

public final class EventSink {
}
