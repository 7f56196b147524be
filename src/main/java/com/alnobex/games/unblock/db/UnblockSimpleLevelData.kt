/*
 * Wraps one stored level row as LevelData; the id serves as both the level id and its display
 * text, while the unlocked and passed flags come from l1 and ispass.
 */
package com.alnobex.games.unblock.db

import level.LevelData

data class UnblockSimpleLevelData(
    val id: Int, val type: Int, val pkg: Int, val ispass: Int, val move: Int?, val minmove: Int?, val star: Int?, val record: Int?, val l1: String?
) : LevelData {
    override fun _displayLevelId(): String {
        return "$id"
    }
    override fun _isUnlocked(): Boolean {
        // A null l1, or any text other than exactly "1", counts as locked.
        return l1 == "1"
    }
    override fun _isPassedLevel(): Boolean {
        // Only exactly 1 counts as passed; 0, 2 or any other value does not.
        return ispass == 1
    }
    override fun _levelId(): Int {
        return id
    }
}
