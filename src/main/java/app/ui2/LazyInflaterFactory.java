/*
 * Factory for the level-select screen's lazily built objects. Kind 0 returns a new PackAdapter
 * that takes the activity as both arguments, and any other kind inflates the pack screen's view
 * binding from the activity's layout inflater.
 */
package app.ui2;

public final class LazyInflaterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final LevelSelectActivity activity;

    public LazyInflaterFactory(LevelSelectActivity levelSelectActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = levelSelectActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        LevelSelectActivity levelSelectActivity = this.activity;
        switch (i) {
            case 0:
                return new PackAdapter(levelSelectActivity, levelSelectActivity);
            default:
                return bindings.ActivityPackBinding.inflate(levelSelectActivity.getLayoutInflater());
        }
    }
}
