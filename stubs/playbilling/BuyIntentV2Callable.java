/*
 * Stand-in for Play Billing's request of a buy intent with extra params, which is not rebuilt here.
 */
package playbilling;

import android.os.Bundle;

import java.util.concurrent.Callable;

import shop.BillingClient;

public final class BuyIntentV2Callable implements Callable<Bundle> {
    private final BillingClient client;
    private final int apiVersion;
    private final String productId;
    private final String productType;
    private final Bundle extras;

    public BuyIntentV2Callable(BillingClient client, int apiVersion, String productId, String productType,
            BillingFlowParams params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(apiVersion, productId, productType, extras);
    }
}
