/*
 * Supplies the SQL for one of four reusable updates on the level table, chosen by variant. Room
 * calls createQuery when compiling, and callers bind each ? in order.
 */
package app.syberen.level;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class LevelUpdateQuery extends SharedSQLiteStatement {
    public final int variant;

    public LevelUpdateQuery(RoomDatabase numberSyberenDbManager, int variant) {
        super(numberSyberenDbManager);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "update level set ispass=1 where id=?";
            case 1:
                return "update level set minmove=? where id=?";
            case 2:
                return "update level set ispass=1,move=?,star=?,record=? where id=?";
            // Any other variant, including 3, sets l1.
            default:
                return "update level set l1='1' where id=?";
        }
    }
}
