/*
 * Stand-in for Play Billing's ProductDetails, which is not rebuilt here: a product as the store
 * describes it.
 */
package playbilling;

import org.json.JSONObject;

public final class ProductDetails {
    public final JSONObject json;
    public final String productId;
    public final String productType;
    public final String offerToken;
    public final String serializedDocId;

    public ProductDetails(JSONObject json) {
        this.json = json;
        this.productId = json.optString("productId");
        this.productType = json.optString("type");
        this.offerToken = json.optString("offerToken");
        this.serializedDocId = json.optString("serializedDocid", null);
    }
}
