/*
 * Holds one line of blocks sized to its board's height, along with a screen position and a
 * selected block; isFull reports whether every slot has been filled.
 */
package game.board.model;

import android.graphics.PointF;

public final class BlockLine {

    public final Board board;

    public final EmojiBlock[] blocks;

    public PointF position;

    public EmojiBlock selectedBlock;

    public BlockLine(Board board) {
        this.board = board;
        this.blocks = new EmojiBlock[board.height];
    }

    public final boolean isFull() {
        EmojiBlock[] emojiBlocks = this.blocks;
        int length = emojiBlocks.length;
        int count = 0;
        for (int i = 0; i < length; i++) {
            if (emojiBlocks[i] != null) {
                count++;
            }
        }
        // The blocks array has exactly height slots, so this equals every slot being non-null.
        return count == this.board.height;
    }
}
