/*
 * Coroutine body that turns a board into solver input, runs the solver, and hands back two results
 * through ObjectRef holders: the board's JSON text in titleHolder and the solver's move list in
 * solutionHolder. Each block becomes a Position tagged with its index as id and a piece type taken
 * from its size. The positions' bits are ORed into one occupancy mask on a SearchNode. invoke runs
 * the whole search synchronously inside invokeSuspend.
 */
package app.syberen;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.alnobex.games.syberen.entity.SyberenBlock;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

import app.board.SyberenBoard;

import app.solver.Piece;
import app.solver.Position;
import app.solver.SearchNode;
import app.solver.Solver;
import app.solver.SolverInput;

import board.Block;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class SolutionSearch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.ObjectRef titleHolder;
    public final SyberenBoard level;
    public final Ref.ObjectRef solutionHolder;

    public SolutionSearch(Ref.ObjectRef titleHolder, SyberenBoard level, Ref.ObjectRef solutionHolder, Continuation completion) {
        super(2, completion);
        this.titleHolder = titleHolder;
        this.level = level;
        this.solutionHolder = solutionHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SyberenBoard level = this.level;
        Ref.ObjectRef solutionHolder = this.solutionHolder;
        return new SolutionSearch(titleHolder, level, solutionHolder, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SolutionSearch search = (SolutionSearch) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        search.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        SyberenBoard board = this.level;
        String title = board.toJsonString();
        titleHolder.element = title;
        ArrayList list = new ArrayList<>();
        Block[] blocks = board.blocks;
        int length = blocks.length;
        for (int i = 0; i < length; i++) {
            // The blocks array must really be a SyberenBlock[], or this cast throws.
            SyberenBlock block = ((SyberenBlock[]) blocks)[i];
            // Using the index as the piece id keeps ids unique within one board.
            String id = String.valueOf(i);
            int colIndex = block.getColIndex();
            int rowIndex = block.getRowIndex();
            boolean character = block.getCharacter();
            // piece type: 1 main character, 2 horizontal 2x1, 3 vertical 1x2, 4 single 1x1
            int type = 1;
            // Shape checks apply only to non-character blocks. For example, cols 1 and rows 2
            // gives type 3, while a 2x2 block that is not the character throws.
            if (!character) {
                if (block.getCols() == 1 && block.getRows() == 1) {
                    type = 4;
                } else if (block.getRows() == 2 && block.getCols() == 1) {
                    type = 3;
                } else {
                    if (block.getCols() != 2 || block.getRows() != 1) {
                        throw new IllegalArgumentException("not support");
                    }
                    type = 2;
                }
            }
            list.add(new Position(new Piece(id, type), colIndex, rowIndex));
        }
        Position[] positions = (Position[]) list.toArray(new Position[0]);
        SearchNode input = new SearchNode();
        // bits starts at zero so the loop below leaves exactly the union of all piece bits.
        input.bits = 0L;
        input.depth = Integer.MAX_VALUE;
        input.cells = positions;
        for (Position position : positions) {
            input.bits |= position.bits;
        }
        SolverInput node = new SolverInput(input);
        Solver solver = new Solver();
        // solve runs on the calling thread inside this coroutine, and its moves list is read after
        // it returns.
        solver.solve(node);
        ArrayList solution = solver.moves;
        solutionHolder.element = solution;
        return Unit.INSTANCE;
    }
}
