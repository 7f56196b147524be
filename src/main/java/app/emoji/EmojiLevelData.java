/*
 * Holds one full table_emoji row, including its content text, as the result of EmojiLevelDao's
 * single-row lookups. It is an immutable value type whose equals, hashCode and toString all cover
 * the same nine fields.
 */
package app.emoji;

import kotlin.jvm.internal.Intrinsics;

final public class EmojiLevelData {

    /**
     * Null when min_step is NULL in the row; updatePassResult treats null as having no stored
     * best.
     */
    public final Integer bestSteps;

    public final String content;
    public final int id;
    public final boolean isPassed;
    public final boolean isUnlocked;
    public final Integer minTime;
    public final int pkg;
    public final Integer star;
    public final int type;

    public EmojiLevelData(
            int id, int type, int pkg,
            String content, Integer bestSteps, Integer minTime,
            Integer star, boolean isPassed, boolean isUnlocked) {
        super();

        // content must not be null, and a null argument makes this throw; that is what happens
        // when a row's content column is NULL.
        Intrinsics.checkNotNullParameter(content, "content");

        this.id = id;
        this.type = type;
        this.pkg = pkg;
        this.content = content;
        this.bestSteps = bestSteps;
        this.minTime = minTime;
        this.star = star;
        this.isPassed = isPassed;
        this.isUnlocked = isUnlocked;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EmojiLevelData)) {
            return false;
        } else {
            EmojiLevelData typedOther = (EmojiLevelData) other;
            if (id != typedOther.id) {
                return false;
            } else if (type != typedOther.type) {
                return false;
            } else if (pkg != typedOther.pkg) {
                return false;
            } else if (!Intrinsics.areEqual(content, typedOther.content)) {
                return false;
            } else if (!Intrinsics.areEqual(bestSteps, typedOther.bestSteps)) {
                return false;
            } else if (!Intrinsics.areEqual(minTime, typedOther.minTime)) {
                return false;
            } else if (!Intrinsics.areEqual(star, typedOther.star)) {
                return false;
            } else if (isPassed != typedOther.isPassed) {
                return false;
            } else if (isUnlocked != typedOther.isUnlocked) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int id0 = id;
        int type0 = type;
        int pkg0 = pkg;

        // content.hashCode() needs no null check because the constructor forbids null content. The
        // fields are folded with the usual 31 multiplier over the same fields that equals
        // compares, so equal objects hash alike.
        int contentHash = (((id0 * 31 + type0) * 31 + pkg0) * 31 + content.hashCode()) * 31;
        int bestStepsHash = bestSteps == null? 0 : bestSteps.hashCode();
        int minTimeHash = minTime == null? 0 : minTime.hashCode();
        int starHash = star == null? 0 : star.hashCode();
        int isPassedHash = isPassed? 1 : 0;
        int isUnlockedHash = isUnlocked? 1 : 0;

        return (((((((((contentHash + bestStepsHash) * 31) + minTimeHash) * 31) + starHash) * 31) + isPassedHash) * 31) + isUnlockedHash);
    }

    @Override
    public final String toString() {
        // The bestSteps field is labelled minSteps, after its column min_step.
        return "EmojiLevelData(id="
                + id
                + ", type="
                + type
                + ", pkg="
                + pkg
                + ", content="
                + content
                + ", minSteps="
                + bestSteps
                + ", minTime="
                + minTime
                + ", star="
                + star
                + ", isPassed="
                + isPassed
                + ", isUnlocked="
                + isUnlocked
                + ')';
    }
}
