package callbacks;

import com.alnobex.games.common.ui.MarketActivity;

import app.analytics.ViewItemLogger;
import app.ui2.AboutLink;
import app.util.UrlOpener;
import databinding.MarketBinding;

/** The app's own no-argument lambdas, merged under one name: kind picks what invoke does with host. */
public final class IndexedLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Object host;
    public final int kind;

    public IndexedLambda(Object host, int kind) {
        super(0);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2: {
                // A row of the about screen: logs its key and opens its page.
                AboutLink link = (AboutLink) host;
                ViewItemLogger.INSTANCE.logViewItem(link.prefKey);
                UrlOpener.open(link.url);
                return kotlin.Unit.INSTANCE;
            }
            case 6:
                // The market screen's views.
                return MarketBinding.inflate(((MarketActivity) host).getLayoutInflater());
            default:
                throw new IllegalArgumentException("no lambda of kind " + kind);
        }
    }
}
