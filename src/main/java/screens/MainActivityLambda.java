package screens;

import com.alnobex.games.common.ui.MainActivity;

import databinding.MainBinding;
import game.Board;
import kotlin.jvm.functions.Function0;

/**
 * The main screen's small jobs, by kind: 0 inflates its views; 1 tells whether the preview puzzle
 * takes a touch (it has a board that is not yet solved).
 */
public final class MainActivityLambda implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public MainActivityLambda(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return MainBinding.inflate(activity.getLayoutInflater());
        }
        Board board = activity.getBinding().gameBoard.getBoard();
        return board != null && !board.isSolved();
    }
}
