/*
 * Runs as a coroutine body that takes the activity's loaded items and finds the pack (group)
 * holding the current level. It stores that index on the activity, then launches
 * GameListUpdateTask on the main dispatcher with the items and the index. create builds a fresh
 * job for each continuation, and invoke starts it with Unit. invokeSuspend does all the work
 * without suspending.
 */
package app.ui2;

import java.util.ArrayList;

import app.bridge.CoroutineLauncher;
import game.LevelStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * Loads the game's packs off the main thread, selects the pack of the level to play next and
 * hands both to GameListUpdateTask on the main thread.
 */
public final class FindCurrentIndexJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LevelSelectActivity activity;

    public FindCurrentIndexJob(LevelSelectActivity activity, Continuation continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FindCurrentIndexJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FindCurrentIndexJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume value is rethrown before any work starts.
        kotlin.ResultKt.throwOnFailure(result);
        ArrayList items = activity.getItems();
        LevelStore progress = activity.getConfig().progress;
        // The current level is mapped to its group, so index is a pack position rather than a
        // level id.
        int index = progress.groupOf(progress.currentLevel());
        // Set before the launch, so the activity already holds the index when the main-thread task
        // runs.
        activity.selectedIndex = index;
        CoroutineLauncher.launch(activity, Dispatchers.getMain(), 0, new GameListUpdateTask(activity, items, index, null), 2);
        return Unit.INSTANCE;
    }
}
