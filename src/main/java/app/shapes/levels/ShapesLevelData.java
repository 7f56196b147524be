/*
 * Holds one full row of table_shapes, including the content text, as an immutable value whose
 * equality, hash and text form cover all nine fields.
 */
package app.shapes.levels;

import kotlin.jvm.internal.Intrinsics;

public final class ShapesLevelData {
    public final int id;
    public final int type;
    public final int pkg;
    public final String content;
    /**
     * These may be null when the column is NULL. markPassed reads a null minSteps or minTime as no
     * record yet and stores the new value outright.
     */
    public final Integer minSteps;
    public final Integer minTime;
    public final Integer star;
    public final boolean isPassed;
    public final boolean isUnlocked;

    public ShapesLevelData(int id, int type, int pkg, String content, Integer minSteps, Integer minTime, Integer star, boolean isPassed, boolean isUnlocked) {
        // content must be non-null. A null argument throws here, which is how findById and
        // findFirstPending fail on a row with NULL content.
        Intrinsics.checkNotNullParameter(content, "content");
        this.id = id;
        this.type = type;
        this.pkg = pkg;
        this.content = content;
        this.minSteps = minSteps;
        this.minTime = minTime;
        this.star = star;
        this.isPassed = isPassed;
        this.isUnlocked = isUnlocked;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof ShapesLevelData)) {
                return false;
            }
            ShapesLevelData other = (ShapesLevelData)object;
            // Fields are compared in declaration order. The Integer and String fields use a
            // null-safe comparison, so two nulls count as equal.
            if (this.id != other.id) {
                return false;
            }
            if (this.type != other.type) {
                return false;
            }
            if (this.pkg != other.pkg) {
                return false;
            }
            if (!Intrinsics.areEqual(this.content, other.content)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.minSteps, other.minSteps)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.minTime, other.minTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.star, other.star)) {
                return false;
            }
            if (this.isPassed != other.isPassed) {
                return false;
            }
            return this.isUnlocked == other.isUnlocked;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain in which null Integers add 0 and true adds 1. For example, id
        // 1, type 0 and pkg 0 give 29791 before content is added. content.hashCode needs no null
        // check because the constructor rejects null.
        int result = ((this.id * 31 + this.type) * 31 + this.pkg) * 31;
        result = (result + this.content.hashCode()) * 31;
        result = (result + (this.minSteps == null ? 0 : this.minSteps.hashCode())) * 31;
        result = (result + (this.minTime == null ? 0 : this.minTime.hashCode())) * 31;
        result = (result + (this.star == null ? 0 : this.star.hashCode())) * 31;
        result = (result + (this.isPassed ? 1 : 0)) * 31;
        return result + (this.isUnlocked ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ShapesLevelData(id=" + this.id + ", type=" + this.type + ", pkg=" + this.pkg + ", content=" + this.content + ", minSteps=" + this.minSteps + ", minTime=" + this.minTime + ", star=" + this.star + ", isPassed=" + this.isPassed + ", isUnlocked=" + this.isUnlocked + ')';
    }
}
