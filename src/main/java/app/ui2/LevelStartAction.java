package app.ui2;

import game.Board;

/**
 * The hint popup's choices. Mode 0 is a hint paid with the game type's price in coins (cost), flag false.
 * Any other mode is a hint after a rewarded ad, which costs 0, flag true.
 */
public final class LevelStartAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AbstractGameActivity activity;
    public final Board board;
    public final int mode;

    public LevelStartAction(AbstractGameActivity activity, Board board, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
        this.board = board;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        AbstractGameActivity abstractGameActivity = this.activity;
        Board board = this.board;
        int i = this.mode;
        // The outcome depends only on mode; both outer branches give the same results.
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        abstractGameActivity.onBoardChanged(board, abstractGameActivity.getGameType().cost, false);
                        return result;
                    default:
                        abstractGameActivity.onBoardChanged(board, 0, true);
                        return result;
                }
            default:
                switch (i) {
                    case 0:
                        abstractGameActivity.onBoardChanged(board, abstractGameActivity.getGameType().cost, false);
                        return result;
                    default:
                        abstractGameActivity.onBoardChanged(board, 0, true);
                        return result;
                }
        }
    }
}
