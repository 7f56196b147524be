/*
 * Lightweight view of one table_emoji row without the content text, built by
 * EmojiLevelDao.getAllLevels and exposed through the LevelData interface. The underscore accessors
 * return the id, a display string, and the pass and unlock flags, while equals, hashCode and
 * toString cover all eight fields.
 */
package app.emoji;

import level.LevelData;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiSimpleLevelData implements LevelData {

    /**
     * Null when min_step is NULL in the row, which keeps it distinct from a stored 0.
     */
    public final Integer bestSteps;

    public final int id;
    public final boolean isPassed;
    public final boolean isUnlocked;
    public final Integer minTime;
    public final int pkg;
    public final Integer star;
    public final int type;

    public EmojiSimpleLevelData(int id, int type, int pkg, Integer bestSteps, Integer minTime, Integer star, boolean isPassed, boolean isUnlocked) {
        super();

        this.id = id;
        this.type = type;
        this.pkg = pkg;
        this.bestSteps = bestSteps;
        this.minTime = minTime;
        this.star = star;
        this.isPassed = isPassed;
        this.isUnlocked = isUnlocked;
    }

    @Override
    public final String _displayLevelId() {
        return String.valueOf(id);
    }

    @Override
    public final boolean _isPassedLevel() {
        return isPassed;
    }

    @Override
    public final boolean _isUnlocked() {
        return isUnlocked;
    }

    @Override
    public final int _levelId() {
        return id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EmojiSimpleLevelData)) {
            return false;
        } else {
            EmojiSimpleLevelData typedOther = (EmojiSimpleLevelData) other;
            if (id != typedOther.id) {
                return false;
            } else if (type != typedOther.type) {
                return false;
            } else if (pkg != typedOther.pkg) {
                // Intrinsics.areEqual is null-safe, so two null Integer fields compare equal.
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
        int idHash = id;
        int typeHash = type;
        int pkgHash = pkg;
        int bestStepsHash = bestSteps == null? 0 : bestSteps.hashCode();
        int minTimeHash = minTime == null? 0 : minTime.hashCode();
        int starHash = star == null? 0 : star.hashCode();
        int isPassedHash = isPassed? 1 : 0;
        int isUnlockedHash = isUnlocked? 1 : 0;

        // Uses the same 31-multiplier fold as EmojiLevelData, without content. For id 1, type 2
        // and pkg 3 the first steps give (1*31+2)*31+3 = 1026 before the remaining fields are
        // folded in.
        return ((((((((((idHash * 31 + typeHash) * 31 + pkgHash) * 31 + bestStepsHash) * 31) + minTimeHash) * 31) + starHash) * 31) + isPassedHash) * 31) + isUnlockedHash;
    }

    @Override
    public final String toString() {
        // bestSteps is printed under the label minSteps.
        return "EmojiSimpleLevelData(id="
                + id
                + ", type="
                + type
                + ", pkg="
                + pkg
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
