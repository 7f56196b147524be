package app.ui2;

import com.alnobex.games.common.ui.AboutActivity;

import constraintlayout.ConstraintLayout;
import constraintlayout.ConstraintLayoutScope;

import kotlin.jvm.functions.Function0;

import runtime.ComposerImpl;

/**
 * The about dialog's content: its constraint layout over the whole dialog with AboutContent in it.
 * Made with the activity first, it is instead the dialog's restart, which composes dialogContent again.
 */
public final class AboutScreenLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final Function0 onClose;
    public final int changed;
    public final AboutActivity activity;
    public final boolean restart;

    public AboutScreenLambda(Function0 onClose, int changed, AboutActivity activity) {
        this(onClose, changed, activity, false);
    }

    public AboutScreenLambda(AboutActivity activity, Function0 onClose, int changed) {
        this(onClose, changed, activity, true);
    }

    private AboutScreenLambda(Function0 onClose, int changed, AboutActivity activity, boolean restart) {
        super(2);
        this.onClose = onClose;
        this.changed = changed;
        this.activity = activity;
        this.restart = restart;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = ComposerImpl.of(composerArg);
        if (restart) {
            // Bit 1 tells the rerun that its arguments are the ones it had.
            activity.dialogContent(onClose, composer, changed | 1);
        } else if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConstraintLayoutScope scope = ConstraintLayout.rememberScope(composer);
            ConstraintLayout.layout(androidx.compose.foundation.layout.a_2.c,
                    new AboutContent(scope, null, onClose, changed, activity), composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
