package app.ui2;

import continuation.Continuation2;
import core.UnitValue;
import coroutines.TaskScope;
import functions.Action2;
import suspend.SuspendBlock;

/**
 * Counts the levels in one pack on the calling dispatcher.
 */
public final class LoadPackCountCoroutine extends SuspendBlock implements Action2 {
    public final BaseLevelActivity activity;
    public final int packIndex;

    public LoadPackCountCoroutine(BaseLevelActivity baseLevelActivity, int i, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = baseLevelActivity;
        this.packIndex = i;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation2) {
        return new LoadPackCountCoroutine(this.activity, this.packIndex, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Unlike the sibling coroutines, this returns the body's result, the boxed level count,
        // not unit.
        return ((LoadPackCountCoroutine) create((TaskScope) object, (Continuation2) object2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.e0(obj);
        int count = this.activity.getGameMode().levelIndex.countLevels(this.packIndex);
        return new Integer(count);
    }
}
