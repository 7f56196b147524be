/*
 * Coroutine body run when a level starts: it logs a start event naming the game type's key and the
 * level, then disables the host's restart button, which EnableViewTask enables again. create and
 * invoke copy the captured values into a fresh instance and run it, the same way EnableViewTask
 * does.
 */
package app.ui2;

import android.app.Application;
import android.widget.TextView;

import com.alnobex.games.common.GameApp;

public final class GameStartTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AbstractGameActivity activity;
    public final game.Board level;
    public final Integer selectedLevel;

    /**
     * The parameter order is activity, level number, board, which is not the field order; create
     * passes them back in this same order.
     */
    public GameStartTask(AbstractGameActivity abstractGameActivity, Integer num, game.Board board, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = abstractGameActivity;
        this.selectedLevel = num;
        this.level = board;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        AbstractGameActivity abstractGameActivity = this.activity;
        return new GameStartTask(abstractGameActivity, this.selectedLevel, this.level, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GameStartTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Application application = GameApp.app;
        app.analytics.ViewItemLogger viewItemLogger = app.analytics.ViewItemLogger.INSTANCE;
        String gameCode = this.activity.getGameType().key;
        Integer levelNumber = this.selectedLevel;
        // An explicit selection wins; without one the board's levelId is used, and with neither
        // the event ends in null. For a key abc this gives game_abc_start_7 or
        // game_abc_start_null.
        if (levelNumber == null) {
            game.Board board = this.level;
            levelNumber = board != null ? Integer.valueOf(board.levelId) : null;
        }
        viewItemLogger.logViewItem("game_" + gameCode + "_start_" + levelNumber);
        TextView textView = this.activity.restartButton;
        if (textView != null) {
            textView.setEnabled(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
