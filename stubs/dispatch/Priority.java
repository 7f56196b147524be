/*
 * Stand-in for Google DataTransport's priority of an event, which is not rebuilt here.
 */
package dispatch;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
