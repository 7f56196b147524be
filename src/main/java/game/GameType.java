package game;

/**
 * The games of the app. key names a game in storage (saved boards, level flags) and in analytics;
 * packColors holds the coins that unlock each pack, pack 0 being free.
 */
public enum GameType {
    SYBEREN(0, "syberen", 20L, 7, new int[]{0, 100, 200, 300, 400, 500}),
    UNBLOCK_ME(1, "unblock_me", 20L, 7, new int[]{0, 100, 200, 300, 400, 500}),
    NUMBER_SYBEREN(2, "number_syberen", 20L, 1, new int[]{0, 100, 200, 300, 400, 500}),
    SHAPES(3, "shapes", 20L, 1, new int[]{0, 100, 200, 300, 400, 500}),
    SWIPE_FILL(4, "swipe_fill", 20L, null, new int[]{0, 100, 200, 300, 400, 500}),
    EMOJI(5, "emoji", 20L, null, new int[]{0, 100, 200, 300, 400, 500});

    /** Number Syberen under its menu name. */
    public static final GameType NUMBERS = NUMBER_SYBEREN;
    /** Number Syberen, whose racing mode switches between board sizes. */
    public static final GameType SWITCHABLE_DIFFICULTY = NUMBER_SYBEREN;

    public final int id;
    public final String key;
    /** Coins that a hint costs. */
    public final long hintCost;
    /** A hint's price as the hint popup shows it: the coins of hintCost. */
    public final int cost;
    /**
     * How many solution moves one hint shows at most (a Shapes hint places one piece); null where a hint has no
     * such count (Emoji's lays the whole solution, SeldeTix has none), which leaves the hint popup's line blank.
     */
    public final Integer steps;
    public final int[] packColors;
    /** The game's level store; the screens read it under each of these names. */
    public final LevelStore levelSource = new LevelStore(this), packState = levelSource, levelIndex = levelSource,
            packUnlocks = levelSource, progress = levelSource;

    GameType(int id, String key, long hintCost, Integer steps, int[] packColors) {
        this.id = id;
        this.key = key;
        this.hintCost = hintCost;
        this.cost = (int) hintCost;
        this.steps = steps;
        this.packColors = packColors;
    }
}
