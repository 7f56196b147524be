/*
 * Gives Room the SQL for one reusable UPDATE on table_shapes, chosen by kind: it either marks a
 * level unlocked or stores its pass record.
 */
package app.shapes.levels;

import com.alnobex.games.shapes.db.ShapesDbManager;

import androidx.room.SharedSQLiteStatement;

public final class LevelUpdateStatement
extends SharedSQLiteStatement {
    // 0 unlocks a level, any other kind records a passed level
    public final int kind;

    public LevelUpdateStatement(ShapesDbManager manager, int kind) {
        super(manager);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Case 0 has no body, so it falls out of the switch to the unlock query.
        switch (this.kind) {
            default: {
                return "update table_shapes set ispass=1,min_step=?,star=?,min_time=? where id=?";
            }
            case 0: 
        }
        return "update table_shapes set unlocked=1 where id=?";
    }
}
