/*
 * Stand-in for Google DataTransport's event, which is not rebuilt here: the payload of one report.
 */
package core;

public final class Event {
    public final Object payload;

    public Event(Object payload) {
        this.payload = payload;
    }
}
