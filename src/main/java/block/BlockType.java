package block;

/**
 * Unblock's block kinds. The solver picks move directions by ordinal: SPRITE and HORIZONTAL move
 * left and right, VERTICAL up and down.
 */
public enum BlockType {
    SPRITE,
    HORIZONTAL,
    VERTICAL
}
