package solution;

/**
 * One move of an Unblock solution: the block at index pieceId slides count cells in direction
 * (HashUtils ordinal: 0 up, 1 down, 2 left, 3 right).
 */
public final class MoveStep {
    public final int pieceId;
    public final int direction;
    public final int count;

    public MoveStep(int pieceId, int direction, int count) {
        this.pieceId = pieceId;
        this.direction = direction;
        this.count = count;
    }
}
