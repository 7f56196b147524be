/*
 * Stand-in for the Play Games SDK's step after a sign-in check (not rebuilt here): when a player is
 * signed in it loads the player and hands it to the callback; otherwise, or when loading fails, the
 * callback gets null.
 */
package foundation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import playgames.ComponentCallback;

public final class TaskResultLambda implements Function1 {
    public final Function1 callback;
    public final int kind;
    public final ComponentCallback players;

    public TaskResultLambda(Function1 callback, int kind, ComponentCallback players) {
        this.callback = callback;
        this.kind = kind;
        this.players = players;
    }

    @Override
    public Object invoke(Object signedIn) {
        if (Boolean.TRUE.equals(signedIn)) {
            players.getCurrentPlayer().addOnCompleteListener(task -> callback.invoke(task.isSuccessful() ? task.getResult() : null));
        } else {
            callback.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
