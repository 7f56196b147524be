package billing;

import af.e_2;

import cf.c_2;

public final class RefreshContinuation extends c_2 {
    public PurchaseFlowContext caller;
    public final PurchaseFlowContext service;
    public Object result;
    public int label;

    public RefreshContinuation(PurchaseFlowContext service, e_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters refresh() with this continuation, which now carries the stored result.
        return this.service.refresh(this);
    }
}
