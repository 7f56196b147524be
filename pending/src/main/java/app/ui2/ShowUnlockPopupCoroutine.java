package app.ui2;

import continuation.Continuation2;
import coroutines.CoroutineScope;
import functions.Action2;
import lang.Unit;
import suspending.SuspendLambda;

import saiwen.game.syberen.R;

/**
 * Shows the unlock popup for pkgIndex. A paid confirm runs PackUnlockAction kind 0 with the same
 * index and value.
 */
public final class ShowUnlockPopupCoroutine extends SuspendLambda implements Action2 {
    public final AbstractGameActivity activity;
    public final int pkgIndex;
    public final int value;

    public ShowUnlockPopupCoroutine(AbstractGameActivity abstractGameActivity, int i, int i2, Continuation2 continuation) {
        super(2, continuation);
        this.activity = abstractGameActivity;
        this.pkgIndex = i;
        this.value = i2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ShowUnlockPopupCoroutine(this.activity, this.pkgIndex, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowUnlockPopupCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.e0(obj);
        // pkgIndex is a zero-based index into unlockPrices, and an index out of range throws.
        int i = this.activity.getGameType().unlockPrices[this.pkgIndex];
        // The message is one-based: index 2 shows pack 3.
        String string = this.activity.getString(R.string.unlock_next_pack, new Object[]{new Integer(this.pkgIndex + 1)});
        BlurPopupWindow popup = new UnlockPopup(this.activity, i, string, new PackUnlockAction(this.activity, this.pkgIndex, this.value, 0));
        popup.showOn(this.activity.getWindow());
        return Unit.INSTANCE;
    }
}
