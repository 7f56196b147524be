/*
 * Wraps a stored level row as LevelData, using id for both the numeric and the displayed level id.
 */
package com.alnobex.games.numbers.db

import level.LevelData

data class NumberSyberenSimpleLevelData(
    val id: Int,
    val type: Int,
    val pkg: Int,
    val ispass: Int,
    val move: Int?,
    val minmove: Int?,
    val star: Int?,
    val record: Int?,
    val l1: String?,
) : LevelData {
    override fun _displayLevelId(): String = id.toString()

    /**
     * Only the exact string "1" unlocks the level; null or any other value leaves it locked.
     */
    override fun _isUnlocked(): Boolean = l1 == "1"

    override fun _isPassedLevel(): Boolean = ispass == 1

    override fun _levelId(): Int = id

}
