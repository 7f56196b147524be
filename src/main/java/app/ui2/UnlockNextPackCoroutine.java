/*
 * Coroutine body that builds and shows an UnlockPopup for a pack. It reads the pack's entry from
 * the game mode's packColors array, formats a one-based unlock message and attaches a
 * PackUnlockAction that carries the pack index and nextStars. create copies the fields into a
 * fresh instance, and invoke runs it with Unit and returns Unit.
 */
package app.ui2;

import android.view.Window;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import saiwen.game.syberen.R;

public final class UnlockNextPackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int nextStars;
    public final int packIndex;
    public final BaseLevelActivity activity;

    public UnlockNextPackCoroutine(BaseLevelActivity baseLevelActivity, int i, int i2, Continuation continuation2) {
        super(2, continuation2);
        this.activity = baseLevelActivity;
        this.packIndex = i;
        this.nextStars = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new UnlockNextPackCoroutine(this.activity, this.packIndex, this.nextStars, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        UnlockNextPackCoroutine coroutine = (UnlockNextPackCoroutine) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        BaseLevelActivity activity = this.activity;
        int[] unlockIndexes = activity.getGameMode().packColors;
        int packIndex = this.packIndex;
        // packIndex must be a valid index into packColors, or the array access throws
        // ArrayIndexOutOfBoundsException.
        int unlockValue = unlockIndexes[packIndex];
        // The message number is one-based, so pack index 2 shows 3.
        String string = activity.getString(R.string.unlock_next_pack, new Integer(packIndex + 1));
        BlurPopupWindow popup = new UnlockPopup(activity, unlockValue, string, new PackUnlockAction(activity, packIndex, this.nextStars, 1));
        Window window = activity.getWindow();
        // Showing the popup works on the activity's window, so this body must run on the main
        // thread.
        popup.showOn(window);
        return Unit.INSTANCE;
    }
}
