/*
 * Coroutine body that re-enables the host's restart button, if there is one, and then redraws the
 * board through updateBoard. It uses the level, selection, stars, steps and animation flag
 * captured at construction. create copies those values into a new instance bound to the given
 * continuation, and invoke runs that copy's invokeSuspend, so each launch works on its own
 * instance. GameStartTask disables the same button.
 */
package app.ui2;

import android.widget.TextView;

import game.Board;

public final class EnableViewTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AbstractGameActivity host;
    public final Board level;
    public final Integer selectedLevel;
    public final boolean animated;
    public final int stars;
    public final int steps;

    public EnableViewTask(AbstractGameActivity abstractGameActivity, Board board, Integer num, int stars, int steps, boolean animated, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.host = abstractGameActivity;
        this.level = board;
        this.selectedLevel = num;
        this.stars = stars;
        this.steps = steps;
        this.animated = animated;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new EnableViewTask(this.host, this.level, this.selectedLevel, this.stars, this.steps, this.animated, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EnableViewTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // A missing restart button is skipped, but updateBoard still runs.
        TextView textView = this.host.restartButton;
        if (textView != null) {
            textView.setEnabled(true);
        }
        this.host.updateBoard(this.level, this.selectedLevel, this.stars, this.steps, this.animated);
        return kotlin.Unit.INSTANCE;
    }
}
