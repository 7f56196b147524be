/*
 * Describes one rectangular piece of the number puzzle. Its id, size, value and character flag are
 * fixed, while the top-left cell position is changed by board code through the setters. Equality,
 * hashing and toString cover all seven fields, including the mutable position, so two blocks
 * compare equal only when they sit in the same place.
 */
package game.syberen;

import board.Block;

public final class NumberSyberenBlock implements Block {

    /** Unique block id. */

    public final int blockId;

    /** Column index of top-left cell. */

    public int colIndex;

    /** Row index of top-left cell. */

    public int rowIndex;

    /** Width in cells. */

    public final int cols;

    /** Height in cells. */

    public final int rows;

    /** Number on the block; the board is solved when it equals its cell's 1-based index. */

    public final int value;

    /** Character block flag. */

    public final boolean character;

    /**
     * Parameter order differs from field order: character comes third and rowIndex fourth, so call
     * sites must follow this signature and not the field list.
     */
    public NumberSyberenBlock(int id, int colIndex, boolean character, int rowIndex, int cols, int rows, int value) {
        this.blockId = id;
        this.colIndex = colIndex;
        this.rowIndex = rowIndex;
        this.cols = cols;
        this.rows = rows;
        this.value = value;
        this.character = character;
    }


    public int getId() { return blockId; }


    public int getColIndex() { return colIndex; }

    /**
     * Changing the position changes hashCode, so a block should not be moved while it is held in a
     * hash-based set or used as a map key.
     */
    public void setColIndex(int value) { this.colIndex = value; }


    public int getRowIndex() { return rowIndex; }

    public void setRowIndex(int value) { this.rowIndex = value; }


    public int getCols() { return cols; }


    public int getRows() { return rows; }

    /** Field-by-field equality. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also rejects null.
        if (!(o instanceof NumberSyberenBlock)) return false;
        NumberSyberenBlock other = (NumberSyberenBlock) o;
        if (blockId != other.blockId) return false;
        if (colIndex != other.colIndex) return false;
        if (rowIndex != other.rowIndex) return false;
        if (cols != other.cols) return false;
        if (rows != other.rows) return false;
        if (value != other.value) return false;
        return character == other.character;
    }

    /**
     * Uses the usual 31-multiplier fold over the same fields that equals compares, counting
     * character as 1 or 0, so equal blocks always hash alike.
     */
    @Override
    public int hashCode() {
        int result = blockId;
        result = 31 * result + colIndex;
        result = 31 * result + rowIndex;
        result = 31 * result + cols;
        result = 31 * result + rows;
        result = 31 * result + value;
        result = 31 * result + (character ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NumberSyberenBlock(id=");            sb.append(blockId);
        sb.append(", colIndex=");           sb.append(colIndex);
        sb.append(", rowIndex=");           sb.append(rowIndex);
        sb.append(", cols=");               sb.append(cols);
        sb.append(", rows=");               sb.append(rows);
        sb.append(", value=");              sb.append(value);
        sb.append(", character=");          sb.append(character); sb.append(")");
        return sb.toString();
    }

}
