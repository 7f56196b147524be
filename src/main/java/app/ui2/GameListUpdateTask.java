/*
 * Coroutine body that replaces the level-select adapter's items with a new list and then scrolls
 * the list near a given position. invoke builds a fresh task through create and runs invokeSuspend
 * straight through, because the body never suspends.
 */
package app.ui2;

import java.util.List;

public final class GameListUpdateTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LevelSelectActivity activity;
    public final List items;
    /**
     * Adapter position to bring into view, or -1 to leave the scroll position as it is.
     */
    public final int position;

    public GameListUpdateTask(LevelSelectActivity levelSelectActivity, List list, int i, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = levelSelectActivity;
        this.items = list;
        this.position = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation2) {
        return new GameListUpdateTask(this.activity, this.items, this.position, continuation2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        GameListUpdateTask task = (GameListUpdateTask) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Clearing and then adding replaces the adapter's contents in place, and
        // notifyDataSetChanged makes the RecyclerView rebind every row.
        LevelSelectActivity levelSelectActivity = this.activity;
        ((PackAdapter) levelSelectActivity.adapter.getValue()).items.clear();
        ((PackAdapter) levelSelectActivity.adapter.getValue()).items.addAll(this.items);
        ((PackAdapter) levelSelectActivity.adapter.getValue()).notifyDataSetChanged();
        int i = this.position;
        if (i != -1) {
            // The list scrolls to the row before the target so that one earlier row stays visible.
            // Position 5 scrolls to 4, and position 0 is clamped to 0.
            int target = i - 1;
            if (target < 0) {
                target = 0;
            }
            levelSelectActivity.getBinding().recyclerView.scrollToPosition(target);
        }
        return kotlin.Unit.INSTANCE;
    }
}
