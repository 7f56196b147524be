/*
 * Stand-in for a Play services API operation, which is not rebuilt here: it runs against an API
 * client and answers with a task.
 */
package games.connect;

import com.google.android.gms.tasks.Task;

import api.ApiClient;

public interface TaskOperation {
    Task requestSettings(ApiClient client);
}
