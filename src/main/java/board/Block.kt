/*
 * A board block with a fixed id and size, and a movable cell position.
 */
package board

interface Block {
    val id: Int
    /**
     * The block's leftmost column: UnblockBoard counts colIndex + cols equal to the board's width
     * as solved.
     */
    var colIndex: Int
    var rowIndex: Int
    val cols: Int
    val rows: Int
}
