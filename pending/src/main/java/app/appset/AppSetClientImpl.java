/*
 * Implements the App Set ID client on top of a shared API descriptor. getAppSetIdInfo first checks
 * service availability. Only a result of 0 goes on to run an ActionDelegate whose n() sends the
 * binder request. Any other result returns an already failed task.
 */
package app.appset;

import android.content.Context;

import api.ApiClient;
import api.ApiDescriptor;
import api.ApiFailure;
import api.ApiOptions;
import api.ApiSettings;

import availability.AvailabilityChecker;
import availability.FeatureInfo;

import builders.ClientBuilder;

import calls.CallBuilder;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import keys.ClientKey;

public final class AppSetClientImpl extends ApiClient implements AppSetIdClient {

    public static final ApiDescriptor API;
    public final Context context;

    public final AvailabilityChecker availability;

    static {
        // Built once per process, so every client instance shares the same API descriptor and key.
        ClientKey clientKey = new ClientKey();
        ClientBuilder clientBuilder = new ClientBuilder(2);
        API = new ApiDescriptor("AppSet.API", clientBuilder, clientKey);
    }

    public AppSetClientImpl(Context context, AvailabilityChecker availability) {
        super(context, null, API, ApiOptions.NONE, ApiSettings.DEFAULT);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final Task getAppSetIdInfo() {
        // Only a checker result of 0 proceeds to the remote call.
        if (this.availability.check(212800000, this.context) == 0) {
            CallBuilder builder = CallBuilder.create();
            builder.features = new FeatureInfo[]{zze.zza};
            // The delegate's n() receives the connected client and the task's completion source
            // when the call runs.
            builder.call = new ActionDelegate(this, 0);
            builder.autoResolve = false;
            builder.methodKey = 27601;
            return execute(0, builder.build());
        }
        // The failure is returned as a task rather than thrown, so callers handle both outcomes
        // the same way.
        return Tasks.forException(new ApiFailure(new Status(17, null, null, null)));
    }
}
