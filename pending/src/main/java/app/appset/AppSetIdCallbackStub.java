/*
 * A binder stub, registered under the IAppSetIdCallback descriptor, that holds the completion
 * source for the App Set ID reply.
 */
package app.appset;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetIdCallbackStub extends BinderStub {
    public final TaskCompletionSource source;

    public AppSetIdCallbackStub(TaskCompletionSource taskCompletionSource) {
        this.source = taskCompletionSource;
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }
}
