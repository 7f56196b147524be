/*
 * Holds the suspended state of PurchaseFlowContext.load. On resume, invokeSuspend stores the
 * result, sets the sign bit of label and calls load again with null and this continuation, so load
 * can pick up from its saved point.
 */
package billing;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public PurchaseFlowContext caller;
    public final PurchaseFlowContext service;
    public Object result;
    public int label;

    public LoadContinuation(PurchaseFlowContext service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.load(null, this);
    }
}
