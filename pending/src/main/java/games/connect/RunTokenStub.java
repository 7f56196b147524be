/*
 * Binder stub for the reply: on code 2 it reads a Status and an optional result, checks the parcel
 * was fully consumed, then completes the pending task with the result or with an ApiCallException
 * carrying the status.
 */
package games.connect;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import api.ApiCallException;
import binder.BinderStub;

public abstract class RunTokenStub extends BinderStub {

    public RunTokenStub(String DESCRIPTOR,int TRANSACTION_CODE){
        super(DESCRIPTOR,TRANSACTION_CODE);
    }

    @Override
    public final boolean dispatchTransact(int what, Parcel data, Parcel reply) {
        boolean handled = false;
        if(what == 2) {
            Status status = (Status) ParcelUtils.readTyped(data, Status.CREATOR);
            RunTokenResult gameRunResultParcel = (RunTokenResult) ParcelUtils.readTyped(data,
                    RunTokenResult.CREATOR);
            ParcelUtils.checkFullyRead(data);
            // The cast requires the concrete object to be a PendingRunTokenResult.
            TaskCompletionSource completionSource = ((PendingRunTokenResult) this).completionSource;
            // A missing result fails the task with the received status; a present result succeeds
            // whatever the status says.
            if (gameRunResultParcel == null) {
                completionSource.setException(new ApiCallException(status));
            } else {
                completionSource.setResult(gameRunResultParcel);
            }
            handled = true;
        }

        // Returns false for any code other than 2.
        return handled;
    }
}
