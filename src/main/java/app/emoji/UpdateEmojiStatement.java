/*
 * Supplies Room with the SQL for the two reusable update statements that EmojiLevelDao runs, and
 * the kind chosen at construction fixes which one. SharedSQLiteStatement reuses the compiled
 * statement across acquire and release.
 */
package app.emoji;

import com.alnobex.games.emoji.db.EmojiDbManager;

import androidx.room.SharedSQLiteStatement;

public final class UpdateEmojiStatement extends SharedSQLiteStatement {

    // 0 unlocks a level, any other value records a passed level
    public final int kind;

    public UpdateEmojiStatement(final EmojiDbManager database, int kind) {
        super(database);

        this.kind = kind;
    }

    @Override
    public final String createQuery() {

        switch (kind) {
            case 0:
                return "update table_emoji set unlocked=1 where id=?";
            default:
                return "update table_emoji set ispass=1,min_step=?,star=?,min_time=? where id=?";
        }
    }
}
