package app.board;

import board.Block;
import board.Board;

import com.alnobex.games.syberen.entity.SyberenBlock;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Syberen's sliding-block board (4x5): solved when the character block stands at the exit in
 * the middle of the bottom edge. Its JSON save also writes each block's character flag.
 */
public final class SyberenBoard extends Board {

    public SyberenBoard(int levelId, SyberenBlock[] blocks, int cols, int rows, int version) {
        super(levelId, blocks, cols, rows, version);
    }

    @Override
    public boolean isSolved() {
        for (Block block : blocks) {
            if (((SyberenBlock) block).getCharacter()) {
                return block.getRowIndex() + block.getRows() == rows && block.getColIndex() * 2 + block.getCols() == cols;
            }
        }
        return false;
    }

    @Override
    public JSONObject blockToJson(Block block) throws JSONException {
        return super.blockToJson(block).put("character", ((SyberenBlock) block).getCharacter());
    }
}
