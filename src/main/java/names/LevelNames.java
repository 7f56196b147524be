package names;

/**
 * Names of the Unblock solver's directions, unboxed to 1 (up) to 4 (right).
 */
public final class LevelNames {
    private static final String[] NAMES = {"UP", "DOWN", "LEFT", "RIGHT"};

    private LevelNames() {
    }

    public static String name(int direction) {
        return NAMES[direction - 1];
    }
}
