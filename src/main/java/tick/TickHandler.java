package tick;

import game.board.ui.LevelGame;

import ui.TimerCallback;

/**
 * One clock tick of a level game: stores the elapsed time in the game, shows it, and ends the game
 * as failed once the time limit is reached. kind tells apart the games' tick handlers; 1 is the
 * level game's, the only one.
 */
public final class TickHandler implements TimerCallback {
    public final LevelGame game;
    public final TimerCallback callback;
    public final long limitMillis;
    public final int kind;

    public TickHandler(LevelGame game, TimerCallback callback, long limitMillis, int kind) {
        this.game = game;
        this.callback = callback;
        this.limitMillis = limitMillis;
        this.kind = kind;
    }

    @Override
    public final void onTick(long elapsedMillis) {
        game.setElapsedMillis(elapsedMillis);
        if (callback != null) {
            callback.onTick(elapsedMillis);
        }
        if (elapsedMillis >= limitMillis) {
            game.onFinished(false);
        }
    }
}
