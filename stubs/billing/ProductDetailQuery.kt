/*
 * Stand-in for the Play Billing query of one product's details, which is not rebuilt here: no store
 * answers, so every query fails and no offer or price is shown.
 */
package billing

import market.MarketDetail

/** The store's details of the product, or a failure when the store cannot be asked. */
@Suppress("RedundantSuspendModifier")
suspend fun queryProductDetail(product: ProductSku): Result<MarketDetail> =
    Result.failure(IllegalStateException("no store to query " + product.sku))
