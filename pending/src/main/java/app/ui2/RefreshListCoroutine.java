package app.ui2;

import continuation.Continuation2;
import core.LazyValue;
import core.UnitValue;
import coroutines.TaskScope;
import functions.Action2;
import suspend.SuspendBlock;

import java.util.Collection;
import java.util.List;

/**
 * Replaces the adapter's items with the given packs and scrolls near the selected one.
 */
public final class RefreshListCoroutine extends SuspendBlock implements Action2 {
    public final PackListActivity activity;
    public final List packs;
    public final int selectedIndex;

    public RefreshListCoroutine(PackListActivity packListActivity, List list, int i, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = packListActivity;
        this.packs = list;
        this.selectedIndex = i;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation2) {
        return new RefreshListCoroutine(this.activity, this.packs, this.selectedIndex, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        RefreshListCoroutine coroutine = (RefreshListCoroutine) create((TaskScope) object, (Continuation2) object2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.c_2.e0(obj);
        PackListActivity activity = this.activity;
        ((PackLevelAdapter) activity.adapter.getValue()).items.clear();
        LazyValue adapter = activity.adapter;
        ((PackLevelAdapter) adapter.getValue()).items.addAll((Collection) this.packs);
        ((PackLevelAdapter) adapter.getValue()).notifyDataSetChanged();
        int index = this.selectedIndex;
        // -1 means no selection, so the list keeps its position. For example, 3 scrolls to 2 and 0
        // stays at 0.
        if (index != -1) {
            // Scroll to the entry before the selected one, clamped at the top.
            activity.getBinding().recyclerView.b0(--index < 0 ? 0 : index);
        }
        return UnitValue.INSTANCE;
    }
}
