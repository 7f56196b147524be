/*
 * Routes the outcome of a rewarded ad back to the activity that asked for it, with kind choosing
 * the activity type and the action. Kind 0 treats host as an AbstractGameActivity and, on a
 * positive result, starts a solver on its current board using value. Any other kind treats host as
 * a BaseLevelActivity and restores its current game with value. When the ad is not ready, both
 * kinds show the same short toast.
 */
package app.ui2;

import android.widget.Toast;

import ads.AdResultListener;
import game.Board;
import base.GameActivityBase;
import game.LevelContext;
import saiwen.game.syberen.R;

public final class AdCallbackAdapter implements AdResultListener {
    
    public final GameActivityBase host;
    /**
     * Passed through unchanged: the solver's second argument for kind 0, the restoreBoard argument
     * otherwise.
     */
    public final int value;
    /**
     * Also fixes the cast of host: kind 0 needs an AbstractGameActivity, any other kind a
     * BaseLevelActivity, or a ClassCastException follows.
     */
    public final int kind;

    @Override
    public final void onClosed() {
    }

    public AdCallbackAdapter(GameActivityBase host, int value, int kind) {
        this.kind = kind;
        this.host = host;
        this.value = value;
    }

    @Override
    public final void onAdResult(boolean result) {
        int i = this.kind;
        int value = this.value;
        GameActivityBase activity = this.host;
        // A false result does nothing in either branch, so a declined or failed ad leaves the
        // activity untouched.
        switch (i) {
            case 0:
                if (result) {
                    AbstractGameActivity gameActivity = (AbstractGameActivity) activity;
                    Board board = gameActivity.getCurrentBoard();
                    if (board != null) {
                        gameActivity.solverJob = gameActivity.createSolver(board, value);
                    }
                }
                return;
            default:
                if (result) {
                    BaseLevelActivity levelActivity = (BaseLevelActivity) activity;
                    int defaultValue = BaseLevelActivity.DEFAULT_VALUE;
                    LevelContext levelContext = levelActivity.currentGame;
                    // With currentGame null, neither the restore nor the clearing of loadJob runs.
                    if (levelContext != null) {
                        levelActivity.restoreBoard(levelContext, value);
                        levelActivity.loadJob = null;
                    }
                }
                return;
        }
    }

    @Override
    public final void onNotReady() {
        GameActivityBase activity = this.host;
        switch (this.kind) {
            case 0:
                AbstractGameActivity abstractGameActivity = (AbstractGameActivity) activity;
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(abstractGameActivity, abstractGameActivity.getString(R.string.reward_advert_not_ready), 0).show();
                return;
            default:
                BaseLevelActivity baseLevelActivity = (BaseLevelActivity) activity;
                Toast.makeText(baseLevelActivity, baseLevelActivity.getString(R.string.reward_advert_not_ready), 0).show();
                return;
        }
    }
}
