/*
 * Immutable holder of one level's list data.
 */
package seldetix.level;

/** One row of the SeldeTix level list, table_swipe_fill without its content. */
public final class LevelSummary {
    public final int id;
    public final int type;
    public final int pkg;
    /**
     * minStep, minTime and star are Integer rather than int, so null can stand for an empty column
     * instead of being read as 0.
     */
    public final Integer minStep;
    public final Integer minTime;
    public final Integer star;
    public final boolean isPass;
    public final boolean unlocked;

    public LevelSummary(int id, int type, int pkg, Integer minStep, Integer minTime, Integer star, boolean isPass,
            boolean unlocked) {
        this.id = id;
        this.type = type;
        this.pkg = pkg;
        this.minStep = minStep;
        this.minTime = minTime;
        this.star = star;
        this.isPass = isPass;
        this.unlocked = unlocked;
    }
}
