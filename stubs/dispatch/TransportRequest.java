/*
 * Stand-in for Google DataTransport's event to send at a priority, which is not rebuilt here.
 */
package dispatch;

import core.Event;

public final class TransportRequest {
    public final Event event;
    public final Priority priority;

    public TransportRequest(Event event, Priority priority) {
        this.event = event;
        this.priority = priority;
    }
}
