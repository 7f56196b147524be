/*
 * Continuation whose public fields carry a suspending call's state. On resume, invokeSuspend
 * stores the incoming result, sets the top bit of label, and re-enters L0 with this continuation
 * as its last argument.
 */
package app.restore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Continuation that keeps the state of a suspending call across suspension points.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public Object target;
    public CoroutineContext context;
    public Function1 callback;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return com.bumptech.glide.d_2.L0(null, null, null, this);
    }

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }
}
