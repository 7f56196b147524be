/*
 * Coroutine body that sets the captured view's visibility to GONE when it runs. create copies the
 * view into a new instance bound to the given continuation, and invoke builds that instance and
 * runs invokeSuspend at once with Unit. invokeSuspend first rethrows any failure carried in its
 * argument, then changes visibility, so it never suspends.
 */
package app.restore;

import android.view.View;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * Hides the given view (GONE).
 */
public final class HideViewAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;

    public HideViewAction(View view, Continuation completion) {
        // Arity 2 matches the two arguments Function2 receives: the scope and the continuation.
        super(2, completion);
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HideViewAction(view, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        HideViewAction action = (HideViewAction) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        view.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
