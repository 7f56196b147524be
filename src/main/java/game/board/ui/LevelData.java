/*
 * Holds the parsed level: grid size, an optional step limit where null means unlimited, the start
 * cell as column and row (both -1 when no block exists), and cell kinds indexed [row][column].
 */
package game.board.ui;

import board.MutablePoint;

import play.LevelConfig;

import kotlin.jvm.internal.Intrinsics;

public final class LevelData implements LevelConfig {

    public final int columns;

    public final int rows;

    public final Integer maxSteps;

    public final MutablePoint start;

    public final BlockType[][] blocks;

    public LevelData(int columns, int rows, Integer maxSteps, MutablePoint start, BlockType[][] blocks) {
        Intrinsics.checkNotNullParameter(blocks, "blocks");
        this.columns = columns;
        this.rows = rows;
        this.maxSteps = maxSteps;
        this.start = start;
        this.blocks = blocks;
    }
}
