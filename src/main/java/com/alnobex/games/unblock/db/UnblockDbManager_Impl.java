/*
 * Room's concrete implementation of the Unblock database. It builds the SQLite open helper around
 * a schema delegate, watches the single level table for invalidation, empties that table on clear,
 * and hands out one LevelDao per database instance. It registers no auto-migrations, migration
 * specs or type converters, so every collection it returns is empty apart from the LevelDao key in
 * the converter map.
 */
package com.alnobex.games.unblock.db;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.level.data.LevelDao;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import schema.SchemaDelegate;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

public final class UnblockDbManager_Impl extends UnblockDbManager {
    public static final int SCHEMA_VERSION;
    public volatile LevelDao levelDaoInstance;

    static {
        SCHEMA_VERSION = 0;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        Map map = new HashMap(0);
        Map map2 = new HashMap(0);
        // Only the level table is observed; the two empty maps mean there are no shadow tables and
        // no view-to-table links.
        return new InvalidationTracker(this, map, map2, "level");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new SchemaDelegate(this, 2, 6),
                "b32338bde714c0cb1bd92d898e657538", "b973e1977f1bf5216322411781e58b05");
        Context context = config.context;
        // The RoomOpenHelper is passed as the open callback, so creating and opening the database
        // file are routed through it and its schema delegate.
        Configuration create = new Configuration(context, config.name, openCallback, false, false);
        SupportSQLiteOpenHelper openHelper = config.sqliteOpenHelperFactory.create(create);
        return openHelper;
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        ArrayList arrayList = new ArrayList();
        return arrayList;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        HashSet hashSet = new HashSet();
        return hashSet;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // LevelDao is listed with an empty list, meaning it needs no type converters.
        hashMap.put(LevelDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // This deletes rows only; the table and its schema stay in place.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `level`");
    }

    @Override
    public final LevelDao levelDao() {
        // This is double-checked locking: the unsynchronized read skips the lock once the DAO
        // exists, and the volatile field makes a DAO built by one thread visible to the others.
        if (this.levelDaoInstance != null) {
            return this.levelDaoInstance;
        }
        synchronized (this) {
            // The field is checked again under the lock, so two threads that both pass the first
            // check still create only one LevelDao.
            if (this.levelDaoInstance == null) {
                this.levelDaoInstance = new LevelDao(this);
            }
            LevelDao levelDao = this.levelDaoInstance;
            return levelDao;
        }
    }
}
