package app.ui2;

import com.alnobex.games.common.ui.MarketActivity;

/**
 * Coroutine body that rebinds the market's product list. It never suspends, so a single
 * invokeSuspend call finishes it.
 */
public final class MarketRefreshTask extends suspending.SuspendLambda implements functions.SuspendFunction2 {
    public final MarketActivity activity;

    public MarketRefreshTask(MarketActivity marketActivity, continuations.Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = marketActivity;
    }

    @Override
    public final continuations.Continuation2 create(Object value, continuations.Continuation2 continuation2) {
        return new MarketRefreshTask(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs a fresh instance tied to the given continuation straight through. The result is
        // always Unit.
        MarketRefreshTask task = (MarketRefreshTask) create((coroutines.CoroutineScope) scope, (continuations.Continuation2) continuation);
        basics.Unit unit = basics.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.c_2.e0(result);
        int i = MarketActivity.DEFAULT_INDEX;
        this.activity.bindProducts();
        return basics.Unit.INSTANCE;
    }
}
