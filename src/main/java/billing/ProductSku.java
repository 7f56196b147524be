/*
 * Pairs each billing product's SKU string with an int type: the three coin packs use 3, remove-ads
 * and all-in-one use 2, and the premium pack uses 1.
 */
package billing;

import purchase.ProductDetail;

public enum ProductSku implements ProductDetail {
    CONS_BUY_500_COIN("cons_buy_coin_500", 3),
    CONS_BUY_200_COIN("cons_buy_coin_200", 3),
    CONS_BUY_50_COIN("cons_buy_coin_50", 3),
    CONS_REMOVE_ADS("cons_remove_ads", 2),
    CONS_ALL_IN_ONE("cons_all_in_one", 2),
    SUB_PREMIUM_PACK("sub_premium_pack", 1);

    public final String sku;
    public final int type;

    private ProductSku(String sku, int type) {
        this.sku = sku;
        this.type = type;
    }
}
