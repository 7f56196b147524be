package app.solver;

/**
 * Carries the start node solve begins from and walks back to.
 */
public final class SolverInput {
    public final SearchNode start;

    public SolverInput(SearchNode start) {
        this.start = start;
    }
}
