/*
 * Gives Room the open helper, invalidation tracker and table wipe for the level database, and
 * hands out its DAO. levelDao() builds the DAO on first call and returns that same instance to
 * every later caller, on any thread.
 */
package com.alnobex.games.syberen.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.syberen.level.LevelDao;

import java.util.HashMap;

import schema.SchemaDelegate;

/** Room's implementation of SyberenDbManager: the table level at schema version 1 and one cached DAO. */
public final class SyberenDbManager_Impl extends SyberenDbManager {
    /**
     * Volatile, so the unlocked read in levelDao() sees a DAO only once another thread has fully
     * published it.
     */
    public volatile LevelDao _levelDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new SchemaDelegate(this, 1, 2),
                "b32338bde714c0cb1bd92d898e657538", "b973e1977f1bf5216322411781e58b05");
        return config.sqliteOpenHelperFactory.create(
                new SupportSQLiteOpenHelper.Configuration(config.context, config.name, callback, false, false));
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no views or shadow tables, so only the level table
        // is watched.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "level");
    }

    @Override
    public final void clearAllTables() {
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `level`");
    }

    @Override
    public final LevelDao levelDao() {
        if (_levelDao != null) {
            return _levelDao;
        }
        synchronized (this) {
            // This second check, under the lock, stops two threads that both saw null from
            // building two DAOs.
            if (_levelDao == null) {
                _levelDao = new LevelDao(this);
            }
            return _levelDao;
        }
    }
}
