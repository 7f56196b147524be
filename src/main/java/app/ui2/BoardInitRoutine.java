/*
 * A coroutine body that switches the main activity's board view to act on key-up clicks and then
 * attaches a NumberSyberenBoard to it. create builds a fresh routine holding the same activity and
 * board. invoke creates one and runs its body immediately, returning Unit.
 */
package app.ui2;

import com.alnobex.games.common.ui.MainActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import game.syberen.NumberSyberenBoard;

import syberen.ui.KeyAction;

public final class BoardInitRoutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final NumberSyberenBoard board;

    public BoardInitRoutine(MainActivity activity, NumberSyberenBoard board, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.board = board;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BoardInitRoutine(activity, board, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        BoardInitRoutine routine = (BoardInitRoutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        routine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A resumed result that carries a failure is rethrown here, before any view is touched.
        kotlin.ResultKt.throwOnFailure(result);
        int index = MainActivity.DEFAULT_INDEX;
        MainActivity mainActivity = activity;
        // The click mode is set before the board is attached.
        mainActivity.getBinding().boardView.setClickMode(KeyAction.OnKeyUp);
        mainActivity.getBinding().boardView.setBoard(board);
        return Unit.INSTANCE;
    }
}
