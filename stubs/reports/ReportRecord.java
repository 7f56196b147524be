/*
 * Stand-in for Firebase Crashlytics' report with its session id, which is not rebuilt here.
 */
package reports;

import core.Event;

public final class ReportRecord {
    public final Event event;
    public final String message;

    public ReportRecord(Event event, String message) {
        this.event = event;
        this.message = message;
    }
}
