/*
 * Click listener for the market's purchase buttons, with action choosing only the analytics event.
 * Cases 0 to 3 and the default log the remove-ads, all-in, 500-coin, 200-coin and 50-coin events
 * in that order. Every branch then calls handlePurchase with the id and details of the
 * MarketDetail bound at construction. The product bought therefore comes from the detail and the
 * log label from action, so the two must match when the listener is created.
 */
package app.ui2;

import android.app.Application;
import android.view.View;

import com.alnobex.games.common.GameApp;
import com.alnobex.games.common.ui.MarketActivity;

import app.analytics.ViewItemLogger;
import market.MarketDetail;

public final class PurchaseClickListener implements View.OnClickListener {
    public final MarketActivity activity;
    /**
     * Holds whichever detail the constructor received, for every action.
     */
    public final MarketDetail detail500;
    public final int action;

    public PurchaseClickListener(MarketActivity activity, MarketDetail detail, int action) {
        this.action = action;
        this.activity = activity;
        this.detail500 = detail;
    }

    @Override
    public final void onClick(View view) {
        ViewItemLogger viewItemLogger = ViewItemLogger.INSTANCE;
        int valueOf = this.action;
        MarketDetail marketDetail = this.detail500;
        MarketActivity marketActivity = this.activity;
        // Any action outside 0 to 3 falls to the default branch and logs the 50-coin event.
        switch (valueOf) {
            case 0:
                int i = MarketActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marketActivity, "this$0");
                // Only the labels in the null checks differ between branches; a null activity or
                // detail throws before anything is logged.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marketDetail, "$detail");
                Application application = GameApp.app;
                viewItemLogger.logViewItem("market_remove_ads");
                // Logging comes before handlePurchase, so the event is recorded whatever the
                // purchase flow then does.
                marketActivity.handlePurchase(marketDetail.id, marketDetail.details);
                return;
            case 1:
                int i_1 = MarketActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marketActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marketDetail, "$detail");
                Application application_1 = GameApp.app;
                viewItemLogger.logViewItem("market_all_in");
                marketActivity.handlePurchase(marketDetail.id, marketDetail.details);
                return;
            case 2:
                int i_2 = MarketActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marketActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marketDetail, "$detail500");
                Application application_2 = GameApp.app;
                viewItemLogger.logViewItem("market_coin_500");
                marketActivity.handlePurchase(marketDetail.id, marketDetail.details);
                return;
            case 3:
                int i_3 = MarketActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marketActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marketDetail, "$detail200");
                Application application_3 = GameApp.app;
                viewItemLogger.logViewItem("market_coin_200");
                marketActivity.handlePurchase(marketDetail.id, marketDetail.details);
                return;
            default:
                int i_4 = MarketActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marketActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marketDetail, "$detail50");
                Application application_4 = GameApp.app;
                viewItemLogger.logViewItem("market_coin_50");
                marketActivity.handlePurchase(marketDetail.id, marketDetail.details);
                return;
        }
    }
}
