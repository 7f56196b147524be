/*
 * Opens the recommended game named by the item's gameId when its view is clicked. Kind 0 first
 * logs a view-item event made of main_game_ followed by the id.
 */
package app.ui2;

import android.app.Application;
import android.content.Context;
import android.view.View;

import app.analytics.ViewItemLogger;
import com.alnobex.games.common.GameApp;
import helpers.UrlOpener;
import models.RecommendationItem;

public final class PackItemClick implements View.OnClickListener {
    public final int kind;
    public final RecommendationItem item;

    public PackItemClick(RecommendationItem recommendationItem, int i) {
        this.kind = i;
        this.item = recommendationItem;
    }

    @Override
    public final void onClick(View view) {
        UrlOpener urlOpener = UrlOpener.INSTANCE;
        RecommendationItem item = this.item;
        switch (this.kind) {
            case 0: {
                Application app = GameApp.app;
                ViewItemLogger logger = ViewItemLogger.INSTANCE;
                String gameId = item.gameId;
                // For example, a gameId of puzzle logs the event name main_game_puzzle.
                logger.logViewItem("main_game_" + gameId);
                // The context comes from the clicked view, so the handler needs no stored
                // activity.
                Context context = view.getContext();
                urlOpener.open(context, gameId);
                return;
            }
            default:
                break;
        }
        Context context = view.getContext();
        urlOpener.open(context, item.gameId);
    }
}
