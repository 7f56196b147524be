package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes the suspended leaderboard submission with the rank that came back (null when there is
 * none), unless it was cancelled meanwhile.
 */
public final class ScoreCallback implements Function1 {
    public final CancellableContinuation continuation;
    public final int kind;

    public ScoreCallback(CancellableContinuation continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (continuation.isActive()) {
            continuation.resumeWith(value);
        }
        return Unit.INSTANCE;
    }
}
