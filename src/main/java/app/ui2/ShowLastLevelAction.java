/*
 * Coroutine body that runs a single step with the level_last string resource and then completes.
 * It captures no state, so create always builds a fresh instance with arity 2 that differs only in
 * its continuation.
 */
package app.ui2;

import saiwen.game.syberen.R;

public final class ShowLastLevelAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ShowLastLevelAction(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowLastLevelAction(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and never read. The body never suspends, so the Unit is
        // returned after it has fully run.
        ShowLastLevelAction action = (ShowLastLevelAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        com.bumptech.glide.d_2.H0(R.string.level_last);
        return kotlin.Unit.INSTANCE;
    }
}
