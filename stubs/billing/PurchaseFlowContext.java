/*
 * Stand-in for the Play Billing wrapper's service that loads the store's products and refreshes the
 * owned purchases, which is not rebuilt here. The stand-in store lists no products; the owned
 * purchases are the billing manager's.
 */
package billing;

import java.util.Collections;

import kotlin.coroutines.Continuation;

public final class PurchaseFlowContext {
    /** The details of the store's products. */
    public Object load(Object query, Continuation<?> completion) {
        return Collections.emptyMap();
    }

    /** The product ids owned. */
    public Object refresh(Continuation<?> completion) {
        return BillingHolder.manager.getPurchasesLive().getValue();
    }
}
