/*
 * Adapts one saved level record to LevelData; id serves as both the numeric and the shown id.
 */
package com.alnobex.games.syberen.db

import level.LevelData

data class SyberenSimpleLevelData(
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

    override fun _isUnlocked(): Boolean = l1 == "1"

    /**
     * Any ispass value other than 1, including 0, means the level is not passed.
     */
    override fun _isPassedLevel(): Boolean = ispass == 1

    override fun _levelId(): Int = id

}
