/*
 * Continuation state for AbstractGameActivity.loadLevel that holds the suspended locals between
 * resumptions. When resumed, it stores the incoming result, sets the sign bit of resumeFlags and
 * calls loadLevel again with itself to continue from where it stopped.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {
    public AbstractGameActivity activity;
    public int index;
    public int resumeFlags;
    public Object result;
    public final AbstractGameActivity owner;

    public ResumeState(AbstractGameActivity abstractGameActivity, Continuation continuation2) {
        super(continuation2);
        this.owner = abstractGameActivity;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Integer.MIN_VALUE sets only the top bit and leaves the other flag bits unchanged.
        this.resumeFlags |= Integer.MIN_VALUE;
        return AbstractGameActivity.loadLevel(this.owner, 0, this);
    }
}
