/*
 * Stand-in for Play Billing's request of a buy intent without extra params, which is not rebuilt
 * here.
 */
package playbilling;

import android.os.Bundle;

import java.util.concurrent.Callable;

import shop.BillingClient;

public final class BuyIntentV1Callable implements Callable<Bundle> {
    private final BillingClient client;
    private final String productId;
    private final String productType;
    private final int apiVersion;

    public BuyIntentV1Callable(BillingClient client, String productId, String productType, int apiVersion) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
        this.apiVersion = apiVersion;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(apiVersion, productId, productType, null);
    }
}
