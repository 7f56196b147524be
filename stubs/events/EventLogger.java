/*
 * Stand-in for the crash reporter's analytics event logger, which is not rebuilt here.
 */
package events;

import android.os.Bundle;

public interface EventLogger {
    void logCrashlyticsEvent(Bundle bundle);
}
