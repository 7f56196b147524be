package app.restore;

import android.view.View;

import af.Continuation2;

import cf.SuspendLambda;

import if_.SuspendFunction2;

import sf.CoroutineScope;

import we.Unit;

/**
 * Makes the given view visible.
 */
public final class ShowViewAction extends SuspendLambda implements SuspendFunction2 {
    public final View view;

    public ShowViewAction(View view, Continuation2 completion) {
        super(2, completion);
        this.view = view;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ShowViewAction(view, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke runs on a fresh copy bound to the given completion. The scope is cast but
        // not kept.
        ShowViewAction action = (ShowViewAction) create((CoroutineScope) scope, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        // This body never suspends, so its return value is dropped and Unit is returned directly.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.c_2.e0(result);
        view.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
