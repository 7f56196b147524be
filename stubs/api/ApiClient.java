/*
 * Stand-in for a Google Play services API client, which is not rebuilt here: Play services are
 * not on this machine, so every scheduled call fails.
 */
package api;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ApiClient {
    public Task schedule(int kind, Object call) {
        return Tasks.forException(new IllegalStateException("Google Play services are not available"));
    }
}
