/*
 * Stand-in for the store's details of one product (Play Billing's product details with its
 * formatted price); the billing stand-in builds them from its catalogue (billing.StoreCatalogue).
 */
package market;

import purchase.ProductDetail;

public final class MarketDetail {
    /** The product these details are for. */
    public final ProductDetail id;
    /** The store's formatted price. */
    public final String price;
    /** The store's own details object (the catalogue's entry), handed on to the purchase flow. */
    public final Object details;

    public MarketDetail(ProductDetail id, String price, Object details) {
        this.id = id;
        this.price = price;
        this.details = details;
    }
}
