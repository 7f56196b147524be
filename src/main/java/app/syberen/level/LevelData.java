/*
 * Holds one full row of the level table as an immutable value, which LevelDao builds in getLevel
 * and getFirstUnpassedLevel. board must be non-null, while the other text and Integer fields are
 * null wherever the column is NULL. equals, hashCode and toString each cover every field, and
 * equals and hashCode walk them in the same order, so hashing stays consistent with equality.
 */
package app.syberen.level;

import kotlin.jvm.internal.Intrinsics;

public final class LevelData {
    /**
     * This is the row key that getLevel matches. saveResult also unlocks id + 1 as the next level.
     */
    public final int id;
    /**
     * getFirstUnpassedLevel looks for the value 0, and the update statements only ever write 1.
     */
    public final int ispass;
    /**
     * This is the unlock marker: isUnlocked accepts only the text "1", which is exactly what
     * markL1 writes.
     */
    public final String l1;
    public final String l10;
    public final String l2;
    public final String l3;
    public final String l4;
    public final String l5;
    public final String l6;
    public final String l7;
    public final String l8;
    public final String l9;
    public final String mintime;
    /**
     * The target move count that saveResult passes to the star rating. It is null when the column
     * is NULL.
     */
    public final Integer minmove;
    /**
     * The fewest moves over all passes, kept by the min in saveResult. It is null before any pass.
     */
    public final Integer move;
    public final int pkg;
    /**
     * The shortest time over all passes, kept by the min in saveResult. It is null before any
     * pass.
     */
    public final Integer record;
    /**
     * The rating that saveResult writes, computed from the best moves and minmove.
     */
    public final Integer star;
    public final int type;
    /**
     * This is the only text field that must be non-null, and the constructor check enforces it.
     */
    public final String board;

    public LevelData(int id, int type, int pkg, String board, String mintime, Integer minmove, Integer star, Integer record, int ispass, Integer move, String l1, String l2, String l3, String l4, String l5, String l6, String l7, String l8, String l9, String l10) {
        // This throws for a null board before any field is assigned, so getLevel fails on a row
        // whose board is NULL instead of returning it.
        Intrinsics.checkNotNullParameter(board, "board");
        this.id = id;
        this.type = type;
        this.pkg = pkg;
        this.board = board;
        this.mintime = mintime;
        this.minmove = minmove;
        this.star = star;
        this.record = record;
        this.ispass = ispass;
        this.move = move;
        this.l1 = l1;
        this.l2 = l2;
        this.l3 = l3;
        this.l4 = l4;
        this.l5 = l5;
        this.l6 = l6;
        this.l7 = l7;
        this.l8 = l8;
        this.l9 = l9;
        this.l10 = l10;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LevelData)) {
            return false;
        }
        LevelData levelData = (LevelData) obj;
        // Primitive fields are compared with ==, and nullable ones with Intrinsics.areEqual.
        // areEqual treats two nulls as equal and a null against a value as unequal.
        return this.id == levelData.id && this.type == levelData.type && this.pkg == levelData.pkg && Intrinsics.areEqual(this.board, levelData.board) && Intrinsics.areEqual(this.mintime, levelData.mintime) && Intrinsics.areEqual(this.minmove, levelData.minmove) && Intrinsics.areEqual(this.star, levelData.star) && Intrinsics.areEqual(this.record, levelData.record) && this.ispass == levelData.ispass && Intrinsics.areEqual(this.move, levelData.move) && Intrinsics.areEqual(this.l1, levelData.l1) && Intrinsics.areEqual(this.l2, levelData.l2) && Intrinsics.areEqual(this.l3, levelData.l3) && Intrinsics.areEqual(this.l4, levelData.l4) && Intrinsics.areEqual(this.l5, levelData.l5) && Intrinsics.areEqual(this.l6, levelData.l6) && Intrinsics.areEqual(this.l7, levelData.l7) && Intrinsics.areEqual(this.l8, levelData.l8) && Intrinsics.areEqual(this.l9, levelData.l9) && Intrinsics.areEqual(this.l10, levelData.l10);
    }

    public final int hashCode() {
        // Accumulates with a multiplier of 31 in the same field order as equals. For example, id
        // 1, type 0 and pkg 2 give (1·31+0)·31+2 = 963 before board's hash is added. Int overflow
        // wraps around, and the result still serves as a hash.
        int boardHash = (((((this.id * 31) + this.type) * 31) + this.pkg) * 31 + this.board.hashCode()) * 31;
        String mintimeValue = this.mintime;
        // Each null field adds 0, so a null and a value whose hash is 0 collide. equals still
        // tells them apart.
        int hashCode = (boardHash + (mintimeValue == null ? 0 : mintimeValue.hashCode())) * 31;
        Integer minmoveValue = this.minmove;
        int hashCode2 = (hashCode + (minmoveValue == null ? 0 : minmoveValue.hashCode())) * 31;
        Integer starValue = this.star;
        int hashCode3 = (hashCode2 + (starValue == null ? 0 : starValue.hashCode())) * 31;
        Integer recordValue = this.record;
        // ispass is folded in right after record, matching its position in equals.
        int hashCode4 = (((hashCode3 + (recordValue == null ? 0 : recordValue.hashCode())) * 31) + this.ispass) * 31;
        Integer moveValue = this.move;
        int hashCode5 = (hashCode4 + (moveValue == null ? 0 : moveValue.hashCode())) * 31;
        String l1Value = this.l1;
        int hashCode6 = (hashCode5 + (l1Value == null ? 0 : l1Value.hashCode())) * 31;
        String l2Value = this.l2;
        int hashCode7 = (hashCode6 + (l2Value == null ? 0 : l2Value.hashCode())) * 31;
        String l3Value = this.l3;
        int hashCode8 = (hashCode7 + (l3Value == null ? 0 : l3Value.hashCode())) * 31;
        String l4Value = this.l4;
        int hashCode9 = (hashCode8 + (l4Value == null ? 0 : l4Value.hashCode())) * 31;
        String l5Value = this.l5;
        int hashCode10 = (hashCode9 + (l5Value == null ? 0 : l5Value.hashCode())) * 31;
        String l6Value = this.l6;
        int hashCode11 = (hashCode10 + (l6Value == null ? 0 : l6Value.hashCode())) * 31;
        String l7Value = this.l7;
        int hashCode12 = (hashCode11 + (l7Value == null ? 0 : l7Value.hashCode())) * 31;
        String l8Value = this.l8;
        int hashCode13 = (hashCode12 + (l8Value == null ? 0 : l8Value.hashCode())) * 31;
        String l9Value = this.l9;
        int hashCode14 = (hashCode13 + (l9Value == null ? 0 : l9Value.hashCode())) * 31;
        String l10Value = this.l10;
        // The last field is added without a further multiply by 31.
        return hashCode14 + (l10Value != null ? l10Value.hashCode() : 0);
    }

    /**
     * Output is labelled NumberSyberenLevelData, not LevelData, so log searches must use that
     * name.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("NumberSyberenLevelData(id=");
        builder.append(this.id);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", pkg=");
        builder.append(this.pkg);
        builder.append(", board=");
        builder.append(this.board);
        builder.append(", mintime=");
        builder.append(this.mintime);
        builder.append(", minmove=");
        builder.append(this.minmove);
        builder.append(", star=");
        builder.append(this.star);
        builder.append(", record=");
        builder.append(this.record);
        builder.append(", ispass=");
        builder.append(this.ispass);
        builder.append(", move=");
        builder.append(this.move);
        builder.append(", l1=");
        builder.append(this.l1);
        builder.append(", l2=");
        builder.append(this.l2);
        builder.append(", l3=");
        builder.append(this.l3);
        builder.append(", l4=");
        builder.append(this.l4);
        builder.append(", l5=");
        builder.append(this.l5);
        builder.append(", l6=");
        builder.append(this.l6);
        builder.append(", l7=");
        builder.append(this.l7);
        builder.append(", l8=");
        builder.append(this.l8);
        builder.append(", l9=");
        builder.append(this.l9);
        builder.append(", l10=");
        // Null fields print as the text null through StringBuilder.append.
        return builder.append(this.l10).append(")").toString();
    }
}
