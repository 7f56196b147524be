/*
 * The minified name of androidx.sqlite's SupportSQLiteDatabase, whose execSQL it calls exec.
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface SqlDatabase extends SupportSQLiteDatabase {
    default void exec(String sql) {
        execSQL(sql);
    }
}
