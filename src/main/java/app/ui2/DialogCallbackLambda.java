package app.ui2;

import game.LevelContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timer.StepTimer;

import ui.TimerCallback;

/**
 * The level screen's clock callbacks, one object whatever the order of the constructor's arguments: as the
 * level's timer callback it writes the elapsed time into the screen's time text; as the observer of the
 * racing surface's first frame it starts the level's clock.
 */
public final class DialogCallbackLambda extends Lambda implements Function1, TimerCallback {
    public final BaseLevelActivity activity;
    public final LevelContext levelCtx;

    public DialogCallbackLambda(LevelContext levelCtx, BaseLevelActivity activity) {
        this(activity, levelCtx);
    }

    public DialogCallbackLambda(BaseLevelActivity activity, LevelContext levelCtx) {
        super(1);
        this.activity = activity;
        this.levelCtx = levelCtx;
    }

    @Override
    public void onTick(long elapsedMillis) {
        if (activity.tvTime != null) {
            activity.tvTime.setText(activity.formatTime(elapsedMillis));
        }
    }

    @Override
    public Object invoke(Object firstFrame) {
        StepTimer timer = levelCtx.getTimer();
        if (timer != null) {
            timer.tick();
        }
        return Unit.INSTANCE;
    }
}
