/*
 * A recorded solver move: the piece name and a direction code.
 */
package app.solver;

public final class Move {
    public final String pieceName;
    public final int direction;

    public Move(String pieceName, int direction) {
        this.pieceName = pieceName;
        this.direction = direction;
    }
}
