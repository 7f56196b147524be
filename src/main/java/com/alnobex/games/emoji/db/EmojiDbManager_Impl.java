/*
 * Implements EmojiDbManager with Room over a single table, table_emoji. The SQLite open helper is
 * built from Room's configuration together with a schema delegate. There are no auto-migrations or
 * type converters, and invalidation is tracked for that table only. The DAO is created on first
 * request under double-checked locking and then reused.
 */
package com.alnobex.games.emoji.db;

import android.content.Context;

import schema.SchemaDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import app.emoji.EmojiLevelDao;

public final class EmojiDbManager_Impl extends EmojiDbManager {
    /**
     * volatile lets the unlocked read in getEmojiDao see a DAO that another thread has fully
     * built.
     */
    public volatile EmojiLevelDao _emojiLevelDao;

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views, so only table_emoji is
        // watched for changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "table_emoji");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two strings are Room's identity hash and legacy hash, which Room compares with the
        // hash stored in the database when it opens.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new SchemaDelegate(this, 1, 1), "1a534d00ed6bcc92766c91f516cf1411", "0c11104e369d5d053e8c54c0e6a3ec6c");
        Context context = configuration.context;
        // The two false flags are useNoBackupDirectory and allowDataLossOnRecovery.
        Configuration helperConfig = new Configuration(context, configuration.name, openHelperCallback, false, false);
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO is registered with an empty list, meaning it needs no type converters.
        hashMap.put(EmojiLevelDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // Deletes every row but keeps the table and its schema.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `table_emoji`");
    }

    @Override
    public final EmojiLevelDao getEmojiDao() {
        EmojiLevelDao emojiLevelDao;
        if (this._emojiLevelDao != null) {
            return this._emojiLevelDao;
        }
        synchronized (this) {
            // A second check inside the lock makes sure that when two threads race past the first
            // check, only one DAO is created.
            if (this._emojiLevelDao == null) {
                this._emojiLevelDao = new EmojiLevelDao(this);
            }
            emojiLevelDao = this._emojiLevelDao;
        }
        return emojiLevelDao;
    }
}
