package app.solver;

/**
 * The departing cell, arriving cell and direction code of one step.
 */
public final class Step {
    public Position from;
    public Position to;
    public int direction;
}
