package syberen.ui;

import af.e_2;

import cf.i_2;

import com.alnobex.games.numbers.ui.NumberSyberenActivity;

import sf.x_2;

import we.k_2;

public final class ResetLoadingCoroutine extends i_2 implements if_.e_2 {
    public final NumberSyberenActivity activity;

    public ResetLoadingCoroutine(NumberSyberenActivity activity, e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final e_2 create(Object obj, e_2 completion) {
        // Only the activity is carried over, so every call gets a fresh instance bound to the new
        // completion.
        return new ResetLoadingCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only cast to x_2 and is otherwise ignored by the body.
        ResetLoadingCoroutine coroutine =
                (ResetLoadingCoroutine) create((x_2) obj, (e_2) obj2);
        k_2 unit = k_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.e0(obj);
        // Clears the hinting flag on the activity. This is the coroutine's only effect.
        activity.hintLiveData.i(Boolean.FALSE);
        return k_2.a;
    }
}
