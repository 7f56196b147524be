package actions;

import app.ui2.LevelSelectActivity;
import app.ui2.PackAdapter;
import app.ui2.PackItem;
import holder.PackLevelViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once a locked pack of the pack list is paid for: the pack's flag is set and its tile
 * is bound again, now open.
 */
public final class PackUnlockAction extends Lambda implements Function0 {
    public final LevelSelectActivity activity;
    public final PackItem item;
    public final PackAdapter adapter;
    public final PackLevelViewHolder holder;
    public final int kind;

    public PackUnlockAction(LevelSelectActivity activity, PackItem item, PackAdapter adapter, PackLevelViewHolder holder, int kind) {
        super(0);
        this.activity = activity;
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        activity.getConfig().packUnlocks.unlock(item.pkgIndex);
        adapter.notifyItemChanged(holder.getAdapterPosition());
        return Unit.INSTANCE;
    }
}
