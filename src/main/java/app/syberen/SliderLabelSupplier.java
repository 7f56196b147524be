/*
 * Bound to one activity and a mode fixed at construction. invoke returns Unit after the level
 * change in mode 0 and a String in every other mode, so a caller must know which mode it built
 * before using the result.
 */
package app.syberen;

import com.alnobex.games.syberen.ui.SyberenActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import saiwen.game.syberen.R;

import kotlin.Unit;

/**
 * Mode 0 runs the activity step with -1; any other mode supplies the slider label text.
 */
public final class SliderLabelSupplier extends Lambda implements Function0 {
    public final int mode;
    public final SyberenActivity activity;

    public SliderLabelSupplier(SyberenActivity activity, int mode) {
        // Arity 0: invoke takes no arguments.
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        SyberenActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.changeLevel(-1);
                return Unit.INSTANCE;
            default:
                {
                    String string = activity.getString(R.string.text_flow_slider);
                    return string;
                }
        }
    }
}
