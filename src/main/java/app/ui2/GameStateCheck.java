/*
 * Provides a no-argument callback for level screens. caseId 0 and 1 end the game through
 * BaseLevelActivity.finishGame with different arguments. Any other value tests whether the game
 * may act now and returns that test as a Boolean.
 */
package app.ui2;

import android.widget.TextView;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import game.LevelContext;

import state.GameState;

// caseId 0 and 1 finish the game; any other checks the game state and returns a boolean.
public final class GameStateCheck extends Lambda implements Function0 {
    public final int caseId;
    public final LevelContext game;
    public final BaseLevelActivity host;

    public GameStateCheck(LevelContext game, BaseLevelActivity host) {
        super(0);
        // This constructor always builds the state-check variant.
        this.caseId = 2;
        this.game = game;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BaseLevelActivity host = this.host;
        LevelContext game = this.game;
        boolean result = false;
        int caseId = this.caseId;
        switch (caseId) {
            case 0:
                switch (caseId) {
                    case 0:
                        // caseId 0 passes the game mode's hintCost and false.
                        host.finishGame(game, host.getGameMode().hintCost, false);
                        break;
                    default:
                        host.finishGame(game, 0, true);
                        break;
                }
                return unit;
            case 1:
                switch (caseId) {
                    case 0:
                        host.finishGame(game, host.getGameMode().hintCost, false);
                        break;
                    default:
                        // caseId 1 reaches the inner default branch and passes 0 and true.
                        host.finishGame(game, 0, true);
                        break;
                }
                return unit;
            default:
                {
                    GameState state = game.getState();
                    // Returns true only when the state is ready and active, no load job is running
                    // (null or not active), and the game is not locked. A locked game shows the
                    // hint text instead and returns false.
                    if ((state.ready && state.active ? 1 : 0) != 0) {
                        Job job = host.loadJob;
                        // A finished job is still non-null, so isActive is what lets the check
                        // continue.
                        if (job == null || !job.isActive()) {
                            if (game.isLocked()) {
                                TextView view = host.switchHintText;
                                // If switchHintText is null, a locked game still returns false but
                                // nothing is shown.
                                if (view != null) {
                                    com.bumptech.glide.d_2.E0(view);
                                }
                            } else {
                                result = true;
                            }
                        }
                    }
                    return result;
                }
        }
    }

    public GameStateCheck(BaseLevelActivity host, LevelContext game, int caseId) {
        super(0);
        this.caseId = caseId;
        this.host = host;
        this.game = game;
    }
}
