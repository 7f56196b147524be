package app.callback;

import app.board.SyberenBoard;

import com.alnobex.games.syberen.ui.SyberenActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Runs when the coin popup after a solved Syberen level closes: moves on to the first level not
 * yet passed (the last level once all are passed), through the gate of a locked pack. passedCount holds the number of passed levels.
 */
public final class GameCallbacks extends Lambda implements Function0 {
    public final SyberenActivity activity;
    public final SyberenBoard board;
    public final Ref.IntRef passedCount;

    public GameCallbacks(SyberenActivity activity, SyberenBoard board, Ref.IntRef passedCount) {
        super(0);
        this.activity = activity;
        this.board = board;
        this.passedCount = passedCount;
    }

    @Override
    public final Object invoke() {
        // Null asks for the first unpassed level, opened only where its pack is open.
        activity.openIfUnlocked(null);
        return Unit.INSTANCE;
    }
}
