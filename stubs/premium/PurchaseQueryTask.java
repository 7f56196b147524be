/*
 * Stand-in for the Play Billing wrapper's suspend block that queries owned purchases, which is not
 * rebuilt here. The stand-in has no purchases to query.
 */
package premium;

import kotlin.coroutines.Continuation;

public final class PurchaseQueryTask {
    public PurchaseQueryTask(int arity, Continuation<?> completion) {
    }
}
