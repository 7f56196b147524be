package d6;

/**
 * Coins for a first solve, from the moves used against the level's fewest moves: 3 at or under
 * the fewest (or when the level has none), 2 within twice that, else 1.
 */
public final class StarRating {
    private StarRating() {
    }

    public static int of(int moves, Integer minMove) {
        if (minMove == null || moves <= minMove) {
            return 3;
        }
        return moves <= minMove * 2 ? 2 : 1;
    }
}
