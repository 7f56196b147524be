/*
 * Zero-argument callback that unlocks a pack and then refreshes the owning screen with value. kind
 * decides how owner is cast. With kind 0 it unlocks index in an AbstractGameActivity's game type
 * and calls animateStep. With any other kind it unlocks index in a BaseLevelActivity's game mode
 * and calls reloadBoard.
 */
package app.ui2;

import base.BaseActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PackUnlockAction extends Lambda implements Function0 {
    // 0 unlocks the pack in an AbstractGameActivity, anything else in a BaseLevelActivity.
    public final int kind;
    public final BaseActivity owner;
    public final int index;
    public final int value;

    public PackUnlockAction(BaseActivity owner, int index, int value, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.value = value;
    }

    public final void perform() {
        switch (kind) {
            case 0: {
                // owner must really be the activity type that its kind names, or the cast throws
                // ClassCastException.
                AbstractGameActivity activity = (AbstractGameActivity) owner;
                activity.getGameType().packState.unlock(index);
                activity.animateStep(value);
                return;
            }
            default: {
                BaseLevelActivity activity = (BaseLevelActivity) owner;
                activity.getGameMode().packState.unlock(index);
                activity.reloadBoard(value);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches do the same work and return Unit.
        switch (kind) {
            case 0:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
