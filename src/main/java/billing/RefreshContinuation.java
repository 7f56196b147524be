/*
 * Holds the suspended state of PurchaseFlowContext.refresh. When resumed, invokeSuspend records
 * the result, sets the sign bit of label and calls refresh with this continuation, so the call can
 * continue from its saved point.
 */
package billing;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public PurchaseFlowContext caller;
    public final PurchaseFlowContext service;
    public Object result;
    public int label;

    public RefreshContinuation(PurchaseFlowContext service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.refresh(this);
    }
}
