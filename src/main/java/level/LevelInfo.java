/*
 * Holds one level's stored values in immutable fields that the constructor only assigns.
 */
package level;

/** One full row of the SeldeTix table table_swipe_fill; content is the Base64 level text. */
public final class LevelInfo {
    public final int id;
    public final int type;
    public final int pkg;
    public final String content;
    /**
     * minStep, minTime and star are boxed Integers, so each of them may be null, unlike the int
     * and boolean fields.
     */
    public final Integer minStep;
    public final Integer minTime;
    public final Integer star;
    public final boolean isPass;
    public final boolean unlocked;

    public LevelInfo(int id, int type, int pkg, String content, Integer minStep, Integer minTime, Integer star,
            boolean isPass, boolean unlocked) {
        this.id = id;
        this.type = type;
        this.pkg = pkg;
        this.content = content;
        this.minStep = minStep;
        this.minTime = minTime;
        this.star = star;
        this.isPass = isPass;
        this.unlocked = unlocked;
    }
}
