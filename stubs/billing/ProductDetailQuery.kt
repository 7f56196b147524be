/*
 * Stand-in for the Play Billing query of one product's details, which is not rebuilt here: the store
 * stand-in answers from its own catalogue (StoreCatalogue), and a product it does not list fails.
 */
package billing

import market.MarketDetail

/** The store's details of the product, or a failure when the store does not list it. */
@Suppress("RedundantSuspendModifier")
suspend fun queryProductDetail(product: ProductSku): Result<MarketDetail> {
    val listed = StoreCatalogue.find(product.sku)
        ?: return Result.failure(IllegalStateException("the store lists no " + product.sku))
    return Result.success(MarketDetail(product, listed.price, listed))
}
