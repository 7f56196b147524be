package boards;

import board.Block;
import board.Board;

import com.alnobex.games.unblock.entity.UnblockBlock;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unblock's 6x6 board: solved when the character block reaches the exit on the right edge of its
 * row. Its JSON save (version 2) also writes each block's character flag.
 */
public final class UnblockBoard extends Board {

    public UnblockBoard(int levelId, UnblockBlock[] blocks) {
        super(levelId, blocks, 6, 6, 2);
    }

    public final UnblockBlock characterBlock() {
        for (Block block : blocks) {
            if (((UnblockBlock) block).getCharacter()) {
                return (UnblockBlock) block;
            }
        }
        throw new IllegalStateException("no character block");
    }

    @Override
    public boolean isSolved() {
        UnblockBlock target = characterBlock();
        return target.getColIndex() + target.getCols() == cols;
    }

    @Override
    public JSONObject blockToJson(Block block) throws JSONException {
        return super.blockToJson(block).put("character", ((UnblockBlock) block).getCharacter());
    }
}
