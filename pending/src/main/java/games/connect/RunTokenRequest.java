/*
 * Sends a run token and request id to the games service. run builds a task call whose call object
 * is a new request with the same fields; the client later calls n with the service connection and
 * a TaskCompletionSource, and n writes the arguments into a Parcel and sends transaction 7002
 * along with a callback binder that completes the task.
 */
package games.connect;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.k_2;
import com.google.android.gms.internal.ads.vd_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import api.ApiCallException;
import api.ApiClient;
import calls.TaskCallBuilder;
import client.GamesClient;
import client.GamesServiceProxy;
import client.RunTokenCallback;
import service.ServiceClient;
import statuscodes.StatusCodeNames;

public final class RunTokenRequest implements k_2, TaskOperation {
    public final String token;
    public final long requestId;

    public RunTokenRequest(long requestId,String tokenres){
        this.token=tokenres;
        this.requestId=requestId;
    }

    @Override
    public final Task run(ApiClient apiClient) {
        TaskCallBuilder builder = TaskCallBuilder.create();
        builder.call = new RunTokenRequest(requestId,token);
        builder.methodKey = 6707;
        return apiClient.execute(1, builder.build());
    }

    @Override
    public final void n(Object service, Object callback) {
        // The casts assume a GamesClient service and a TaskCompletionSource callback; any other
        // type throws ClassCastException.
        ServiceClient gameService = (GamesClient) service;
        TaskCompletionSource completionSource = (TaskCompletionSource) callback;
        try {
            vd_2 serviceProxy = (GamesServiceProxy) gameService.getService();
            RunTokenCallback runTokenCallback = new RunTokenCallback(completionSource);
            Parcel parcel = serviceProxy.N();
            int marker = ParcelUtils.initMarker;
            // Parcel values are read back by position, so the order of callback binder, token,
            // request id and the trailing null string must stay fixed.
            parcel.writeStrongBinder(runTokenCallback);
            parcel.writeString(token);
            parcel.writeLong(requestId);
            parcel.writeString(null);
            serviceProxy.t1(parcel, 7002);
        } catch (SecurityException e) {
            // A SecurityException fails the task with a status code 4 ApiCallException instead of
            // propagating; nothing is done if there is no completion source.
            if (completionSource != null) {
                completionSource.trySetException(new ApiCallException(new Status(4, StatusCodeNames.describe(4), null, null)));
            }
        }
    }
}
