/*
 * Coroutine body that installs a freshly loaded level into a BaseLevelActivity. It destroys the
 * activity's previous LevelContext, makes levelCtx current and attaches it, wires it to the game
 * surface, refreshes the title, step and navigation views, then starts the level timer. minLevel
 * and maxLevel bound the level index used to enable the previous and next panels, and transition
 * is handed to the timer. The body has no suspension points, so one call of invokeSuspend does all
 * of it.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import com.alnobex.minigames.base.MiniGameSurfaceView;

import billing.FunctionObserver;
import game.LevelContext;

public final class LoadLevelAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseLevelActivity activity;
    public final LevelContext levelCtx;
    public final Integer index;
    public final int minLevel;
    public final int maxLevel;
    public final boolean transition;

    public LoadLevelAction(BaseLevelActivity activity, LevelContext levelCtx, Integer index, int minLevel, int maxLevel, boolean transition, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.levelCtx = levelCtx;
        this.index = index;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        this.transition = transition;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadLevelAction(this.activity, this.levelCtx, this.index, this.minLevel, this.maxLevel, this.transition, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies the captured values into a new instance bound to the given continuation,
        // and that copy runs the body at once.
        LoadLevelAction loadLevelAction = (LoadLevelAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loadLevelAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        BaseLevelActivity baseLevelActivity = this.activity;
        // Each view field is optional here: a null field just skips its step.
        TextView hintText = baseLevelActivity.switchHintText;
        if (hintText != null) {
            hintText.setEnabled(true);
        }
        boolean transitionEnabled = this.transition;
        LevelContext levelContext = this.levelCtx;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(levelContext, "levelCtx");
        LevelContext levelContext2 = baseLevelActivity.currentGame;
        // The old context is destroyed before currentGame is replaced. On the first load
        // currentGame is null and nothing is destroyed. If levelCtx is the same object as
        // currentGame, it is destroyed and then attached again.
        if (levelContext2 != null) {
            levelContext2.destroy();
        }
        baseLevelActivity.currentGame = levelContext;
        levelContext.attach(baseLevelActivity);
        MiniGameSurfaceView miniGameSurfaceView = baseLevelActivity.gameSurface;
        if (miniGameSurfaceView != null) {
            // The touch hook is rebuilt on every load, so it refers to the new context and not the
            // destroyed one.
            miniGameSurfaceView.setOnInterceptTouchBegin(new GameStateCheck(levelContext, baseLevelActivity));
        }
        MiniGameSurfaceView miniGameSurfaceView2 = baseLevelActivity.gameSurface;
        if (miniGameSurfaceView2 != null) {
            levelContext.bindSurface(miniGameSurfaceView2);
        }
        TextView textView = baseLevelActivity.titleText;
        if (textView != null) {
            textView.setText(baseLevelActivity.getLevelTitle(levelContext.getLevelIndex()));
        }
        TextView textView2 = baseLevelActivity.stepsText;
        if (textView2 != null) {
            // Shows getState().getSteps() as plain decimal text.
            textView2.setText(String.valueOf(levelContext.getState().getSteps()));
        }
        TextView textView3 = baseLevelActivity.timerText;
        if (textView3 != null) {
            // A new LevelStateUpdater built from this context is handed over on each load, so it
            // refers to levelCtx.
            com.bumptech.glide.d_2.D0(new LevelStateUpdater(baseLevelActivity, 0, levelContext), textView3);
        }
        TextView view = baseLevelActivity.switchHintText;
        if (view != null) {
            com.bumptech.glide.d_2.D0(new NavClickListener(baseLevelActivity, 0), view);
        }
        View view2 = baseLevelActivity.leftPanel;
        if (view2 != null) {
            // Both bounds are strict. Example: with minLevel 1 and maxLevel 20, index 1 disables
            // the previous panel and enables the next one; index 20 does the reverse.
            view2.setEnabled(levelContext.getLevelIndex() > this.minLevel);
        }
        View view5 = baseLevelActivity.rightPanel;
        if (view5 != null) {
            int maxLevel = this.maxLevel;
            view5.setEnabled(levelContext.getLevelIndex() < maxLevel ? true : false);
        }
        View view6 = baseLevelActivity.rightPanel;
        if (view6 != null) {
            // The right panel gets NavClickListener action 1 and the left panel action 2,
            // registered after their enabled state is set.
            view6.setOnClickListener(new NavClickListener(baseLevelActivity, 1));
        }
        View view3 = baseLevelActivity.leftPanel;
        if (view3 != null) {
            view3.setOnClickListener(new NavClickListener(baseLevelActivity, 2));
        }
        // The tick interval is 1 in racing mode and 1000 otherwise. The context's current elapsed
        // time and the transition flag are passed straight through.
        levelContext.startTimer(baseLevelActivity.lifecycleOwner, baseLevelActivity.racingMode ? 1L : 1000L, levelContext.getElapsedTime(), transitionEnabled, Long.MAX_VALUE, new DialogCallbackLambda(levelContext, baseLevelActivity));
        if (baseLevelActivity.racingMode) {
            MiniGameSurfaceView miniGameSurfaceView3 = baseLevelActivity.gameSurface;
            if (miniGameSurfaceView3 != null) {
                androidx.lifecycle.LiveData firstFrameLiveData = miniGameSurfaceView3.getFirstFrameLiveData();
                if (firstFrameLiveData != null) {
                    DialogCallbackLambda levelActivity = new DialogCallbackLambda(baseLevelActivity, levelContext);
                    // Only in racing mode, and only if both the surface and its first-frame
                    // LiveData exist. The observer is tied to the activity's lifecycle, so
                    // LiveData drops it when the activity is destroyed.
                    firstFrameLiveData.observe(baseLevelActivity, new FunctionObserver(4, levelActivity));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
