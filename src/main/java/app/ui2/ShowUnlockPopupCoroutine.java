/*
 * Coroutine body that opens the unlock popup for one pack on the activity's window. It passes the
 * pack's packColors entry as the popup price, along with a localized message and a kind-0
 * PackUnlockAction. When the popup's confirm handler calls that action, the pack is unlocked and
 * animateStep runs.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import saiwen.game.syberen.R;

public final class ShowUnlockPopupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AbstractGameActivity activity;
    public final int pkgIndex;
    public final int value;

    public ShowUnlockPopupCoroutine(AbstractGameActivity abstractGameActivity, int i, int i2, Continuation continuation) {
        super(2, continuation);
        this.activity = abstractGameActivity;
        this.pkgIndex = i;
        this.value = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowUnlockPopupCoroutine(this.activity, this.pkgIndex, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowUnlockPopupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        int i = this.activity.getGameType().packColors[this.pkgIndex];
        // Pack numbers in the message are one-based: pkgIndex 2 is shown as pack 3.
        String string = this.activity.getString(R.string.unlock_next_pack, new Object[]{new Integer(this.pkgIndex + 1)});
        BlurPopupWindow popup = new UnlockPopup(this.activity, i, string, new PackUnlockAction(this.activity, this.pkgIndex, this.value, 0));
        // showOn takes a snapshot of the window, so the activity's current content becomes the
        // blurred background.
        popup.showOn(this.activity.getWindow());
        return Unit.INSTANCE;
    }
}
