/*
 * Stand-in for the crash reporter's session limits (custom exception events, complete sessions
 * kept), which are not rebuilt here: g3.r_2 with its values, under the name GameAppHelper uses.
 */
package session;

public final class SessionLimits extends g3.r_2 {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessions;

    public SessionLimits(int maxCustomExceptionEvents, int maxCompleteSessions) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessions = maxCompleteSessions;
    }
}
