/*
 * Immutable record of one level's display state: id, name and resource, pass and unlock flags,
 * step target and count, time, stars and an optional icon URL. equals, hashCode and toString cover
 * all ten fields, so two items with the same field values are interchangeable as map keys or in
 * list diffs.
 */
package app.ui2;


import kotlin.jvm.internal.Intrinsics;

public final class LevelItem {
    public final boolean isPass;
    public final boolean isUnlocked;
    public final String levelIconUrl;
    public final String levelName;
    public final int levelResId;
    /**
     * May be null; equals and hashCode both handle a null target.
     */
    public final Integer targetSteps;
    public final int stars;
    public final int steps;
    public final long times;
    public final int levelId;

    public LevelItem(int levelId, String levelName, int levelResId, boolean isPass, Integer targetSteps, int steps, long times, int stars, boolean isUnlocked, String levelIconUrl) {
        this.levelId = levelId;
        this.levelName = levelName;
        this.levelResId = levelResId;
        this.isPass = isPass;
        this.targetSteps = targetSteps;
        this.steps = steps;
        this.times = times;
        this.stars = stars;
        this.isUnlocked = isUnlocked;
        this.levelIconUrl = levelIconUrl;
    }

    /**
     * Compares every field; targetSteps, levelName and levelIconUrl go through
     * Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LevelItem)) {
            return false;
        }
        LevelItem levelItem = (LevelItem) obj;
        if (this.levelId != levelItem.levelId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.levelName, levelItem.levelName) || this.levelResId != levelItem.levelResId || this.isPass != levelItem.isPass) {
            return false;
        }
        Integer num = this.targetSteps;
        Integer num2 = levelItem.targetSteps;
        return Intrinsics.areEqual(num, num2) && this.steps == levelItem.steps && this.times == levelItem.times && this.stars == levelItem.stars && this.isUnlocked == levelItem.isUnlocked && Intrinsics.areEqual(this.levelIconUrl, levelItem.levelIconUrl);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31. levelName must be non-null
        // here, because it is hashed without a null check.
        int result = ((this.levelId * 31 + this.levelName.hashCode()) * 31 + this.levelResId) * 31;
        // Booleans add 1 or 0, not Boolean.hashCode values.
        result = (result + (this.isPass ? 1 : 0)) * 31;
        Integer num = this.targetSteps;
        result = ((result + (num == null ? 0 : num.hashCode())) * 31 + this.steps) * 31;
        long time = this.times;
        // The long time is folded as its high 32 bits XOR its low 32 bits, as Long.hashCode does:
        // times 0x100000002 contributes 1 ^ 2 = 3.
        result = ((result + (int) (time ^ (time >>> 32))) * 31 + this.stars) * 31;
        result = (result + (this.isUnlocked ? 1 : 0)) * 31;
        String str = this.levelIconUrl;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "LevelItem(levelId=" + this.levelId + ", levelName=" + this.levelName + ", levelResId=" + this.levelResId
                + ", isPass=" + this.isPass + ", targetSteps=" + this.targetSteps + ", steps=" + this.steps
                + ", times=" + this.times + ", stars=" + this.stars + ", isUnlocked=" + this.isUnlocked
                + ", levelIconUrl=" + this.levelIconUrl + ")";
    }
}
