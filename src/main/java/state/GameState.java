package state;

/**
 * What the level screen reads of a level's board as it stands: its steps, and whether it takes a move,
 * ready (touch on) and active (no move being animated).
 */
public final class GameState {
    public final boolean ready;
    public final boolean active;
    public final int steps;

    public GameState(boolean ready, boolean active, int steps) {
        this.ready = ready;
        this.active = active;
        this.steps = steps;
    }

    public int getSteps() {
        return steps;
    }
}
