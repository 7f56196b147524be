/*
 * Kind of each grid cell: NONE is empty, and BLOCK is a cell that must be colored.
 */
package game.board.ui;

public enum BlockType {

    NONE,
    BLOCK
}
