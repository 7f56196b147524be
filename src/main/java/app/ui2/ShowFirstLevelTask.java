/*
 * Coroutine body with no captured state: it passes the level_first string resource to
 * com.bumptech.glide.d_2.H0 and finishes.
 */
package app.ui2;

import saiwen.game.syberen.R;

public final class ShowFirstLevelTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ShowFirstLevelTask(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create always uses arity 2, whatever value this instance was built with, and invoke runs
        // the new instance at once.
        return new ShowFirstLevelTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowFirstLevelTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        com.bumptech.glide.d_2.H0(R.string.level_first);
        return kotlin.Unit.INSTANCE;
    }
}
