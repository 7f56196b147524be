/*
 * A coroutine that posts false to the activity's hintLiveData and finishes. For
 * SyberenDialogHandler's non-zero kind, false is the value that zeroes the loading dialog's
 * pendingCount and dismisses it. create copies the captured activity into a new instance.
 */
package syberen.ui;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.alnobex.games.numbers.ui.NumberSyberenActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ResetLoadingCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NumberSyberenActivity activity;

    public ResetLoadingCoroutine(NumberSyberenActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ResetLoadingCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only cast to CoroutineScope and is otherwise ignored by the body.
        ResetLoadingCoroutine coroutine =
                (ResetLoadingCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before anything is posted.
        kotlin.ResultKt.throwOnFailure(obj);
        // postValue allows this call from any thread; observers receive the value later on the
        // main thread.
        activity.hintLiveData.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
