/*
 * Coroutine body that replaces the PackListActivity adapter's items with the given packs, redraws
 * the whole list and, when a selection index is given, scrolls near it. create copies the fields
 * into a fresh instance for each continuation. invoke runs that instance with Unit and returns
 * Unit whatever the body yields.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Collection;
import java.util.List;

public final class RefreshListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PackListActivity activity;
    public final List packs;
    public final int selectedIndex;

    public RefreshListCoroutine(PackListActivity packListActivity, List list, int i, Continuation continuation2) {
        super(2, continuation2);
        this.activity = packListActivity;
        this.packs = list;
        this.selectedIndex = i;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new RefreshListCoroutine(this.activity, this.packs, this.selectedIndex, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        RefreshListCoroutine coroutine = (RefreshListCoroutine) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        PackListActivity activity = this.activity;
        ((PackLevelAdapter) activity.adapter.getValue()).items.clear();
        Lazy adapter = activity.adapter;
        ((PackLevelAdapter) adapter.getValue()).items.addAll((Collection) this.packs);
        ((PackLevelAdapter) adapter.getValue()).notifyDataSetChanged();
        int index = this.selectedIndex;
        // -1 means no selection and skips scrolling. For example, index 5 scrolls to 4, and index
        // 0 scrolls to 0.
        if (index != -1) {
            // Scroll to the entry before the selected one, clamped at the top.
            activity.getBinding().recyclerView.scrollToPosition(--index < 0 ? 0 : index);
        }
        return Unit.INSTANCE;
    }
}
