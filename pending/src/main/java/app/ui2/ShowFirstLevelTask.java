package app.ui2;

import saiwen.game.syberen.R;

/**
 * Coroutine body that shows the R.string.level_first text.
 */
public final class ShowFirstLevelTask extends lambdas.SuspendLambda implements functions.SuspendFunction2 {
    public ShowFirstLevelTask(int i, continuations.Continuation2 continuation) {
        super(i, continuation);
    }

    @Override
    public final continuations.Continuation2 create(Object obj, continuations.Continuation2 continuation) {
        // Always passes arity 2, whatever the constructor argument of this instance was.
        return new ShowFirstLevelTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowFirstLevelTask) create((scopes.CoroutineScope) obj, (continuations.Continuation2) obj2)).invokeSuspend(basics.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.e0(obj);
        com.bumptech.glide.d_2.H0(R.string.level_first);
        return basics.Unit.INSTANCE;
    }
}
