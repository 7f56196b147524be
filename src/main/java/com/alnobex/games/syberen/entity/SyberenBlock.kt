/*
 * Block whose colIndex and rowIndex can change, while id, cols, rows and character stay fixed.
 */
package com.alnobex.games.syberen.entity

import board.Block

data class SyberenBlock(
    override val id: Int, override var colIndex: Int, override var rowIndex: Int,
    override val cols: Int, override val rows: Int, val character: Boolean
) : Block
