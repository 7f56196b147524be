/*
 * A coroutine body with no captured state: invokeSuspend rethrows a failed resume value, then
 * passes R.string.hint_failed to d_2.H0. invoke builds a fresh instance through create, which
 * ignores its first argument, and runs it.
 */
package syberen.ui;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import saiwen.game.syberen.R;

public final class HintFailedToast extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new HintFailedToast(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HintFailedToast coroutine = (HintFailedToast) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs at once on the fresh copy, and the same Unit.INSTANCE is returned either way.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any failure carried in obj is thrown here, so H0 is reached only on a normal resume.
        kotlin.ResultKt.throwOnFailure(obj);
        com.bumptech.glide.d_2.H0(R.string.hint_failed);
        return Unit.INSTANCE;
    }

    public HintFailedToast(int arity, Continuation completion) {
        super(arity, completion);
    }
}
