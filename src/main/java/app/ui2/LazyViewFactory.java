/*
 * Supplies lazy values for PackListActivity. Kind 0 builds the PackLevelAdapter, and any other
 * kind inflates the ActivityPackBinding with the activity's layout inflater.
 */
package app.ui2;

import databinding.ActivityPackBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyViewFactory extends Lambda implements Function0 {
    public final PackListActivity owner;
    public final int kind;

    public LazyViewFactory(PackListActivity packListActivity, int i) {
        super(0);
        this.kind = i;
        this.owner = packListActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new PackLevelAdapter(this.owner);
            default:
                break;
        }
        // Needs the activity's inflater, so it must be invoked only once the activity is attached,
        // as in onCreate.
        return ActivityPackBinding.inflate(this.owner.getLayoutInflater());
    }
}
