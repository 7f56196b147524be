/*
 * Coroutine body that returns, boxed as an Integer, the count that the activity's game type pack
 * state reports for one pack index. create copies the activity and index into a fresh instance
 * bound to the given continuation. invoke builds that instance and runs it straight away.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadCoinCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AbstractGameActivity activity;
    public final int packIndex;

    public LoadCoinCountCoroutine(AbstractGameActivity abstractGameActivity, int i, Continuation continuation) {
        super(2, continuation);
        this.activity = abstractGameActivity;
        this.packIndex = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadCoinCountCoroutine(this.activity, this.packIndex, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCoinCountCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // There is no suspension point, so the result comes back in a single step.
        return new Integer(this.activity.getGameType().packState.countFor(this.packIndex));
    }
}
