/*
 * Supplies an activity's composable content and the close action it passes down: called with two
 * arguments it composes the AboutActivity dialog, and called with none it finishes that activity.
 */
package layouts;

import com.alnobex.games.common.ui.AboutActivity;

import runtime.ComposerImpl;

/**
 * The content that an activity sets: kind 10 is the about screen's dialog, which its close button
 * ends by finishing the activity (kind 11).
 */
public final class ActivityContentLambda extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function0 {
    public final Object host;
    public final int kind;
    /**
     * Created on the first composition that is not skipped and reused after that, so the dialog
     * gets the same close callback on every recomposition.
     */
    private ActivityContentLambda close;

    public ActivityContentLambda(Object host, int kind) {
        super(2);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((AboutActivity) host).finish();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposerImpl composer = ComposerImpl.of(composerArg);
        // Skipping happens only when changed masked with 0xb equals 2 and the composer allows it.
        // For example, changed 2 while skipping skips the body, but changed 3 gives 3 and composes
        // the dialog.
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (close == null) {
                close = new ActivityContentLambda(host, 11);
            }
            ((AboutActivity) host).dialogContent(close, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
