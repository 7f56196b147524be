/*
 * A named piece whose kind, 1 to 4, picks its cell mask, which Position shifts onto the board.
 */
package app.solver;

public final class Piece {
    public final String name;
    public long mask;
    public final int kind;

    public Piece(String name, int kind) {
        this.name = name;
        this.kind = kind;
        if (kind == 0) {
            // Kind 0 throws a NullPointerException; kinds above 4 keep mask 0.
            throw null;
        }
        int index = kind - 1;
        if (index == 0) {
            this.mask = 115591L;
        } else if (index == 1) {
            this.mask = 7L;
        } else if (index == 2) {
            this.mask = 16513L;
        } else if (index == 3) {
            this.mask = 1L;
        }
    }
}
