/*
 * A piece placed on a 64-bit board, decoded back to column and row from its highest set bit.
 */
package app.solver;

public final class Position {
    public Piece piece;
    public long bits;

    public Position(Piece piece, int col, int row) {
        this.piece = piece;
        // Each column takes 2 bits and each row 14 bits of the board.
        this.bits = piece.mask << 63 - Long.toBinaryString(piece.mask).length() - (col * 2 + row * 14);
    }

    public Position() {
    }

    public final int getColumn() {
        // For example, mask 7 at column 1, row 2 has offset 30, so column is 30 % 14 / 2 = 1.
        return (63 - Long.toBinaryString(this.bits).length()) % 14 / 2;
    }

    public final int getRow() {
        return (63 - Long.toBinaryString(this.bits).length()) / 14;
    }
}
