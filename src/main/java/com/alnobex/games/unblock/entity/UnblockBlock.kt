package com.alnobex.games.unblock.entity

import block.BlockType
import board.Block

data class UnblockBlock(
    override val id: Int,
    override var colIndex: Int,
    override var rowIndex: Int,
    override val cols: Int,
    override val rows: Int,
    val character: Boolean
) : Block {
    // The character block is the sprite; others are oriented by their longer side.
    fun type(): BlockType {
        if (character) {
            return BlockType.SPRITE
        }
        // Square blocks, where cols equals rows, count as VERTICAL.
        return if (cols > rows) BlockType.HORIZONTAL else BlockType.VERTICAL
    }
}
