/*
 * Stand-in for the Play Billing wrapper, which is not rebuilt here. It owns no purchases: every
 * purchase flow ends unpaid, and only a test's own call to recordPurchase adds one.
 */
package billing;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import premium.PurchaseQuery;

public final class BillingManager {
    /** No value until a purchase is known: the stand-in's query of owned purchases finds none. */
    private final MutableLiveData<Set<String>> purchasesLive = new MutableLiveData<>();
    private PurchaseQuery query;

    /** The query that the app runs for owned purchases; the stand-in owns none to query. */
    public void setQuery(PurchaseQuery query) {
        this.query = query;
    }

    /** The product ids owned, as they change. */
    public LiveData<Set<String>> getPurchasesLive() {
        return purchasesLive;
    }

    /** For tests only: records a purchase of the product, as a finished purchase flow would. */
    public void recordPurchase(String sku) {
        Set<String> owned = new HashSet<>();
        if (purchasesLive.getValue() != null) {
            owned.addAll(purchasesLive.getValue());
        }
        owned.add(sku);
        purchasesLive.setValue(Collections.unmodifiableSet(owned));
    }
}
