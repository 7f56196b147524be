/*
 * Coroutine body that binds the market activity's products again. invoke creates a fresh task
 * through create and runs invokeSuspend at once, which rethrows a failed result and otherwise
 * calls bindProducts.
 */
package app.ui2;

import com.alnobex.games.common.ui.MarketActivity;

public final class MarketRefreshTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MarketActivity activity;

    public MarketRefreshTask(MarketActivity marketActivity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = marketActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation2) {
        return new MarketRefreshTask(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MarketRefreshTask task = (MarketRefreshTask) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        int i = MarketActivity.DEFAULT_INDEX;
        // The body never suspends, so bindProducts runs synchronously on the thread of the scope
        // that launched the task.
        this.activity.bindProducts();
        return kotlin.Unit.INSTANCE;
    }
}
