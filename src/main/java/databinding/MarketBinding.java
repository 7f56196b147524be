/*
 * Inflates activity_market and resolves each market view once, so the market screen can set offer
 * texts and click handlers through these fields and show root, which b returns. Most offers come
 * as a pair of a text view and its layout view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alnobex.games.common.ui.AnimationButtonView;

import saiwen.game.syberen.R;
import y4.a_2;

/** The views of activity_market, the market screen. */
public final class MarketBinding implements a_2 {
    public final View root;
    public final View btnBack;
    public final View btnRestore;
    public final AnimationButtonView animationButton;
    public final TextView btnAllInOne;
    public final View layoutAllInOne;
    public final TextView tvCoin500;
    public final View layoutCoin500;
    public final TextView tvCoin200;
    public final View layoutCoin200;
    public final TextView tvCoin50;
    public final View layoutCoin50;
    public final View layoutCoinMore;
    public final TextView tvRemoveAds;
    public final View layoutRemoveAds;
    public final CardView flAdsContainer;

    /**
     * root is kept as a plain View, so nothing here depends on the layout's root type;
     * findViewById gives null for any id the layout lacks.
     */
    private MarketBinding(View root) {
        this.root = root;
        btnBack = root.findViewById(R.id.btn_back);
        btnRestore = root.findViewById(R.id.btn_restore);
        animationButton = root.findViewById(R.id.animation_button);
        btnAllInOne = root.findViewById(R.id.btn_all_in_one);
        layoutAllInOne = root.findViewById(R.id.layout_all_in_one);
        tvCoin500 = root.findViewById(R.id.tv_coin_500);
        layoutCoin500 = root.findViewById(R.id.layout_coin_500);
        tvCoin200 = root.findViewById(R.id.tv_coin_200);
        layoutCoin200 = root.findViewById(R.id.layout_coin_200);
        tvCoin50 = root.findViewById(R.id.tv_coin_50);
        layoutCoin50 = root.findViewById(R.id.layout_coin_50);
        layoutCoinMore = root.findViewById(R.id.layout_coin_more);
        tvRemoveAds = root.findViewById(R.id.tv_remove_ads);
        layoutRemoveAds = root.findViewById(R.id.layout_remove_ads);
        flAdsContainer = root.findViewById(R.id.fl_ads_container);
    }

    public static MarketBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent and not attached, so the caller sets root as
        // content; unlike the other screens, the result needs no cast.
        return new MarketBinding(inflater.inflate(R.layout.activity_market, null, false));
    }

    @Override
    public final View b() {
        return root;
    }
}
