package app.ui2;

import saiwen.game.syberen.R;

/**
 * Coroutine body that only shows the level_last message. It ignores its receiver and finishes in
 * one pass.
 */
public final class ShowLastLevelAction extends cf.i_2 implements if_.e_2 {
    public ShowLastLevelAction(int arity, af.e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final af.e_2 create(Object obj, af.e_2 continuation) {
        // Copies made here always use arity 2, whatever arity this instance was built with.
        return new ShowLastLevelAction(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowLastLevelAction action = (ShowLastLevelAction) create((sf.x_2) obj, (af.e_2) obj2);
        we.k_2 unit = we.k_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.e0(obj);
        com.bumptech.glide.d_2.H0(R.string.level_last);
        return we.k_2.a;
    }
}
