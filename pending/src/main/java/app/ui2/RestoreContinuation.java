/*
 * Holds the resume state of a suspended RestoreController.restore call: invokeSuspend stores the
 * delivered result, then re-enters restore with this same object.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestoreContinuation extends ContinuationImpl {
    public RestoreController L$0;
    public int I$0;
    public Object result;
    public final RestoreController this$0;
    public int label;

    public RestoreContinuation(RestoreController restoreController, Continuation continuation) {
        super(continuation);
        this.this$0 = restoreController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, then calls restore again with 0 and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return RestoreController.restore(this.this$0, 0, this);
    }
}
