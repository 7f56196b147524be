/*
 * Supplies the SQL for the shared update statements that LevelDao holds, chosen by statementType.
 * Type 0 marks a level passed, type 1 also writes move, star and record, and any other type sets
 * l1 to '1'.
 */
package app.level.data;

import com.alnobex.games.unblock.db.UnblockDbManager;

import androidx.room.SharedSQLiteStatement;

public final class LevelUpdateQuery extends SharedSQLiteStatement {
    public final int statementType;

    public LevelUpdateQuery(UnblockDbManager unblockDbManager, int statementType) {
        super(unblockDbManager);
        this.statementType = statementType;
    }

    @Override
    public final String createQuery() {
        switch (statementType) {
            case 0:
                return "update level set ispass=1 where id=?";
            case 1:
                return "update level set ispass=1,move=?,star=?,record=? where id=?";
            // Every type other than 0 and 1 lands here, not only 2.
            default:
                return "update level set l1='1' where id=?";
        }
    }
}
