/*
 * Stand-in for the Play Billing wrapper's query of owned purchases, which is not rebuilt here.
 */
package premium;

public final class PurchaseQuery {
    public final PurchaseQueryTask task;

    public PurchaseQuery(PurchaseQueryTask task) {
        this.task = task;
    }
}
