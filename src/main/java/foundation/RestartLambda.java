package foundation;

import com.alnobex.games.common.ui.AboutActivity;

import app.ui2.AboutLink;

import runtime.ComposerImpl;

/** Reruns a composable's restart group when it recomposes; kind 6 is a row of the about screen. */
public final class RestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final Object first;
    public final Object second;
    public final int kind;

    public RestartLambda(int changed, Object first, Object second, int kind) {
        super(2);
        this.changed = changed;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        if (kind != 6) {
            throw new IllegalArgumentException("no restart of kind " + kind);
        }
        // Bit 1 tells the rerun that its arguments are the ones it had.
        AboutActivity.renderItem((AboutActivity) first, (AboutLink) second, ComposerImpl.of(composer), changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
