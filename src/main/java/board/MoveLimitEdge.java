/*
 * A two-argument function object that widens one limit of a MoveLimitContext by a pixel distance.
 * The four constants choose the limit by edge code: 0 minimum X, 1 maximum X, 2 minimum Y, 3
 * maximum Y. invoke unboxes the distance, delegates to adjust and returns Unit; Board.applyMoves
 * passes one of these. Minimum edges subtract and maximum edges add, so travel left or up becomes
 * more negative.
 */
package board;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class MoveLimitEdge extends Lambda implements Function2 {
    public final int edge;

    public MoveLimitEdge(int edge) {
        // Arity 2 matches the context and distance that invoke takes.
        super(2);
        this.edge = edge;
    }

    public static final MoveLimitEdge MIN_X = new MoveLimitEdge(0);
    public static final MoveLimitEdge MAX_X = new MoveLimitEdge(1);
    public static final MoveLimitEdge MIN_Y = new MoveLimitEdge(2);
    public static final MoveLimitEdge MAX_Y = new MoveLimitEdge(3);

    /**
     * Example: MIN_X with a gap of 220 takes moveLimitMinX from 0 to -220, while MAX_X would take
     * moveLimitMaxX to 220. Any code above 2 falls through to the maximum Y limit.
     */
    public final void adjust(MoveLimitContext context, float gap) {
        switch (edge) {
            case 0: {
                Intrinsics.checkNotNullParameter(context, "context");
                context.moveLimitMinX -= gap;
            } break;
            case 1: {
                Intrinsics.checkNotNullParameter(context, "context");
                context.moveLimitMaxX += gap;
            } break;
            case 2: {
                Intrinsics.checkNotNullParameter(context, "context");
                context.moveLimitMinY -= gap;
            } break;
            default: {
                Intrinsics.checkNotNullParameter(context, "context");
                context.moveLimitMaxY += gap;
            } break;
        }
    }

    @Override
    public final Object invoke(Object context, Object gap) {
        switch (edge) {
            case 0: {
                adjust((MoveLimitContext) context, ((Number) gap).floatValue());
                return Unit.INSTANCE;
            }
            case 1: {
                adjust((MoveLimitContext) context, ((Number) gap).floatValue());
                return Unit.INSTANCE;
            }
            case 2: {
                adjust((MoveLimitContext) context, ((Number) gap).floatValue());
                return Unit.INSTANCE;
            }
            default: {
                adjust((MoveLimitContext) context, ((Number) gap).floatValue());
                return Unit.INSTANCE;
            }
        }
    }
}
