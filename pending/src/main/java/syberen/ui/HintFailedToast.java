package syberen.ui;

import af.e_2;

import cf.i_2;

import sf.x_2;

import we.k_2;

import saiwen.game.syberen.R;

public final class HintFailedToast extends i_2 implements if_.e_2 {
    @Override
    public final e_2 create(Object obj, e_2 completion) {
        // A new instance is built per call with arity 2, matching invoke's two arguments.
        return new HintFailedToast(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HintFailedToast coroutine = (HintFailedToast) create((x_2) obj, (e_2) obj2);
        k_2 unit = k_2.a;
        // The body runs at once on the fresh copy, and the same k_2.a is returned either way.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.e0(obj);
        // Showing the hint_failed message is the only effect.
        com.bumptech.glide.d_2.H0(R.string.hint_failed);
        return k_2.a;
    }

    public HintFailedToast(int arity, e_2 completion) {
        super(arity, completion);
    }
}
