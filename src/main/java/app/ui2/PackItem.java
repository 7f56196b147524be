/*
 * Immutable value describing one level pack: its index, display name, locked and unlocked image
 * resource ids, coin price to unlock, and level count. equals, hashCode and toString cover all six
 * fields, so two items with the same values compare equal and hash alike, as a Kotlin data class
 * would.
 */
package app.ui2;



public final class PackItem {
    public final int levels;
    public final String packName;
    public final int packImageLockedResId;
    public final int packImageUnlockedResId;
    public final int pkgIndex;
    public final int unlockNeedCoins;

    /**
     * The parameter order differs from the field order: the name comes before the index, and the
     * coin price before the level count.
     */
    public PackItem(String packName, int pkgIndex, int packImageLockedResId, int packImageUnlockedResId, int unlockNeedCoins, int levels) {
        this.pkgIndex = pkgIndex;
        this.packName = packName;
        this.packImageLockedResId = packImageLockedResId;
        this.packImageUnlockedResId = packImageUnlockedResId;
        this.unlockNeedCoins = unlockNeedCoins;
        this.levels = levels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackItem)) {
            return false;
        }
        PackItem packItem = (PackItem) obj;
        if (this.pkgIndex != packItem.pkgIndex) {
            return false;
        }
        // Names are compared by value through areEqual, not by reference.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.packName, packItem.packName)) {
            return false;
        }
        if (this.packImageLockedResId != packItem.packImageLockedResId) {
            return false;
        }
        if (this.packImageUnlockedResId != packItem.packImageUnlockedResId) {
            return false;
        }
        if (this.unlockNeedCoins != packItem.unlockNeedCoins) {
            return false;
        }
        if (this.levels != packItem.levels) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order pkgIndex, packName, locked id, unlocked
        // id, coins, levels, with silent int overflow. Example: with every int 0 and a name
        // hashing to 1, the result is 31^4 = 923521.
        return ((((((((this.pkgIndex * 31 + this.packName.hashCode()) * 31) + this.packImageLockedResId) * 31) + this.packImageUnlockedResId) * 31) + this.unlockNeedCoins) * 31) + this.levels;
    }

    @Override
    public final String toString() {
        // Produces text like PackItem(pkgIndex=3, packName=X, ..., levels=20), with fields in the
        // same order as hashCode.
        StringBuilder stringBuilder = new StringBuilder("PackItem(pkgIndex=");
        stringBuilder.append(this.pkgIndex);
        stringBuilder.append(", packName=");
        stringBuilder.append(this.packName);
        stringBuilder.append(", packImageLockedResId=");
        stringBuilder.append(this.packImageLockedResId);
        stringBuilder.append(", packImageUnlockedResId=");
        stringBuilder.append(this.packImageUnlockedResId);
        stringBuilder.append(", unlockNeedCoins=");
        stringBuilder.append(this.unlockNeedCoins);
        stringBuilder.append(", levels=");
        return stringBuilder.append(this.levels).append(")").toString();
    }
}
