/*
 * Stand-in for the store's product listing that Play Billing answers queries from, which is not
 * rebuilt here: the app's product ids, each with a title and a price text of its own.
 */
package billing

/** One product as the store lists it. */
class StoreProduct(val sku: String, val title: String, val price: String)

object StoreCatalogue {
    val products = listOf(
        StoreProduct("cons_buy_coin_500", "500 coins", "$4.99"),
        StoreProduct("cons_buy_coin_200", "200 coins", "$2.49"),
        StoreProduct("cons_buy_coin_50", "50 coins", "$0.99"),
        StoreProduct("cons_remove_ads", "Remove ads", "$2.99"),
        StoreProduct("cons_all_in_one", "All in one", "$9.99"),
        StoreProduct("sub_premium_pack", "Premium pack", "$1.99"),
    )

    /** The listed product of this id, or null. */
    fun find(sku: String): StoreProduct? = products.firstOrNull { it.sku == sku }
}
