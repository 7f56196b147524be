/*
 * Turns the set of owned SKU strings into ad and premium flags. It writes AdController.adsEnabled
 * and PremiumFlags.premium directly and posts the same values to their LiveData.
 */
package billing;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ads.AdController;

public final class PremiumStateUpdater extends Lambda implements Function1 {
    public static final PremiumStateUpdater INSTANCE = new PremiumStateUpdater(1);

    public PremiumStateUpdater(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Set<String> skus = (Set<String>) obj;
        // Any of these products turns the ads off.
        boolean adFree = skus.contains(ProductSku.SUB_PREMIUM_PACK.sku) ||
                skus.contains(ProductSku.CONS_REMOVE_ADS.sku) ||
                skus.contains(ProductSku.CONS_ALL_IN_ONE.sku);
        AdController.adsEnabled = !adFree;
        PremiumFlags.adFreeLive.postValue(Boolean.valueOf(adFree));
        // Premium is narrower than ad-free: a set holding only cons_remove_ads gives adFree true
        // but premium false, while cons_all_in_one alone sets both.
        PremiumFlags.premium = skus.contains(ProductSku.SUB_PREMIUM_PACK.sku) ||
                skus.contains(ProductSku.CONS_ALL_IN_ONE.sku);
        PremiumFlags.premiumLive.postValue(Boolean.valueOf(PremiumFlags.premium));
        return Unit.INSTANCE;
    }
}
