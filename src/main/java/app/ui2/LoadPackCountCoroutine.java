/*
 * Coroutine body that counts the levels of one pack through the activity's game mode and returns
 * the count boxed as an Integer. create copies the activity and pack index into a fresh instance
 * for each continuation. invoke runs that instance's body with Unit and passes its result back.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadPackCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseLevelActivity activity;
    public final int packIndex;

    public LoadPackCountCoroutine(BaseLevelActivity baseLevelActivity, int i, Continuation continuation2) {
        super(2, continuation2);
        this.activity = baseLevelActivity;
        this.packIndex = i;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new LoadPackCountCoroutine(this.activity, this.packIndex, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((LoadPackCountCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure, before any counting happens.
        kotlin.ResultKt.throwOnFailure(obj);
        // countLevels runs synchronously with no suspension point, on whatever dispatcher launched
        // this body.
        int count = this.activity.getGameMode().levelIndex.countLevels(this.packIndex);
        return new Integer(count);
    }
}
