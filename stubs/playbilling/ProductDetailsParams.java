/*
 * Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams, which is not rebuilt here: a
 * product to buy and its offer.
 */
package playbilling;

public final class ProductDetailsParams {
    public final ProductDetails productDetails;
    public final String offerId;

    public ProductDetailsParams(ProductDetails productDetails, String offerId) {
        this.productDetails = productDetails;
        this.offerId = offerId;
    }
}
