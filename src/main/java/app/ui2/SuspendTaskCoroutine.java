package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The start-up job MainActivity launches: suspendTask, the sync of the owned purchases. */
public final class SuspendTaskCoroutine implements Function2<Object, Object, Object> {
    public final int arity;

    public SuspendTaskCoroutine(int arity, Continuation<?> completion) {
        this.arity = arity;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return SuspendTaskCoroutineKt.suspendTask((Continuation) completion);
    }
}
