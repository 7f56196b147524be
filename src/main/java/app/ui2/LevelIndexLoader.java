package app.ui2;

import java.util.ArrayList;

import app.bridge.CoroutineLauncher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * Loads the levels of the shown pack off the main thread, selects the row of the level to play
 * next (-1 when it is in another pack) and hands both to RefreshListCoroutine on the main thread.
 */
public final class LevelIndexLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PackListActivity activity;

    public LevelIndexLoader(PackListActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LevelIndexLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LevelIndexLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ArrayList levels = activity.getPacks();
        int current = activity.getPackSource().progress.currentLevel();
        int index = -1;
        for (int i = 0; i < levels.size(); i++) {
            if (((LevelItem) levels.get(i)).levelId == current) {
                index = i;
            }
        }
        activity.selectedIndex = index;
        CoroutineLauncher.launch(activity, Dispatchers.getMain(), 0, new RefreshListCoroutine(activity, levels, index, null), 2);
        return Unit.INSTANCE;
    }
}
