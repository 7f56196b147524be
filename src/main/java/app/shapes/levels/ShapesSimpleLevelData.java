/*
 * Holds one table_shapes row without its content, as getAllLevels builds it, and exposes its id,
 * passed state and unlocked state through LevelData.
 */
package app.shapes.levels;

import level.LevelData;

import kotlin.jvm.internal.Intrinsics;

public final class ShapesSimpleLevelData
implements LevelData {
    public final int id;
    public final int type;
    public final int pkg;
    /**
     * These may be null when the column holds NULL. They take part in equals and hashCode but not
     * in the LevelData methods.
     */
    public final Integer minSteps;
    public final Integer minTime;
    public final Integer star;
    public final boolean isPassed;
    public final boolean isUnlocked;

    public ShapesSimpleLevelData(int id, int type, int pkg, Integer minSteps, Integer minTime, Integer star, boolean isPassed, boolean isUnlocked) {
        this.id = id;
        this.type = type;
        this.pkg = pkg;
        this.minSteps = minSteps;
        this.minTime = minTime;
        this.star = star;
        this.isPassed = isPassed;
        this.isUnlocked = isUnlocked;
    }

    /**
     * Shows the raw id in decimal, so id 7 gives "7", with no offset within its package.
     */
    @Override
    public final String _displayLevelId() {
        return String.valueOf(this.id);
    }

    @Override
    public final boolean _isPassedLevel() {
        return this.isPassed;
    }

    @Override
    public final boolean _isUnlocked() {
        return this.isUnlocked;
    }

    @Override
    public final int _levelId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object object) {
        // Compares all eight fields, with null-safe checks for the Integers. No content is held,
        // so two rows that differ only in content compare equal.
        if (this != object) {
            if (!(object instanceof ShapesSimpleLevelData)) {
                return false;
            }
            ShapesSimpleLevelData other = (ShapesSimpleLevelData)object;
            if (this.id != other.id) {
                return false;
            }
            if (this.type != other.type) {
                return false;
            }
            if (this.pkg != other.pkg) {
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
            if (this.isUnlocked != other.isUnlocked) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier chain as ShapesLevelData minus the content term. id 1, type
        // 0 and pkg 0 give 29791, then each remaining field is added and multiplied by 31 in turn,
        // with null and false counting as 0.
        int result = ((this.id * 31 + this.type) * 31 + this.pkg) * 31;
        result = (result + (this.minSteps == null ? 0 : this.minSteps.hashCode())) * 31;
        result = (result + (this.minTime == null ? 0 : this.minTime.hashCode())) * 31;
        result = (result + (this.star == null ? 0 : this.star.hashCode())) * 31;
        result = (result + (this.isPassed ? 1 : 0)) * 31;
        return result + (this.isUnlocked ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ShapesSimpleLevelData(id=" + this.id + ", type=" + this.type + ", pkg=" + this.pkg + ", minSteps=" + this.minSteps + ", minTime=" + this.minTime + ", star=" + this.star + ", isPassed=" + this.isPassed + ", isUnlocked=" + this.isUnlocked + ')';
    }
}
