/*
 * Coroutine body that makes the captured view VISIBLE when it runs. create copies the view into a
 * new instance tied to the supplied continuation, and invoke builds that copy and calls
 * invokeSuspend directly with Unit. invokeSuspend rethrows a failed result before touching the
 * view and finishes without suspending.
 */
package app.restore;

import android.view.View;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

/**
 * Makes the given view visible.
 */
public final class ShowViewAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;

    public ShowViewAction(View view, Continuation completion) {
        // The 2 is the arity for the scope and continuation arguments of Function2.
        super(2, completion);
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowViewAction(view, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShowViewAction action = (ShowViewAction) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        view.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
