/*
 * Room database implementation for the level store. createOpenHelper wraps a RoomOpenHelper and
 * its schema delegate in the configuration's SQLite helper factory, and createInvalidationTracker
 * watches only table_swipe_fill. The DAO needs no type converters, and there are no
 * auto-migrations or migration specs. seldeTixDao builds one SeldeTixLevelDao for the database the
 * first time it is asked for and returns that same object afterwards.
 */
package com.alnobex.games.seldetix.db;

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

import kotlin.jvm.internal.Intrinsics;

import seldetix.level.SeldeTixLevelDao;

public final class SeldeTixDbManager_Impl extends SeldeTixDbManager {
    public static final int DB_VERSION = 0;
    /**
     * The field is volatile so that the unlocked read in seldeTixDao sees a fully built DAO that
     * another thread has published.
     */
    public volatile SeldeTixLevelDao daoInstance;

    @Override // dbcore.BaseDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Room checks the schema the delegate describes against the stored identity hash when the
        // database opens, so these strings and the delegate have to change together.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new SchemaDelegate(this, 1, 5), "11a11f20989cdc47b1ab6cfede3c3800", "ea2d394b04b543c10ca5ea6ca347a809");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Configuration sqliteConfig = new Configuration(context, configuration.name, openHelper, false, false);
        // The helper comes from the factory in the configuration, so whichever factory the builder
        // supplied opens the file.
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override // dbcore.BaseDatabase
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // table_swipe_fill is the only table tracked, and the shadow-table and view maps are
        // empty, so observers are told only about writes to that table.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "table_swipe_fill");
    }

    @Override // dbcore.BaseDatabase
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // The DAO is registered with an empty list, meaning it needs no type converters.
        map.put(SeldeTixLevelDao.class, Collections.emptyList());
        return map;
    }

    @Override // dbcore.BaseDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // dbcore.BaseDatabase
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final void clearAllTables() {
        // Only rows are deleted; the table and its schema stay in place.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `table_swipe_fill`");
    }

    @Override // com.alnobex.games.seldetix.db.SeldeTixDbManager
    public final SeldeTixLevelDao seldeTixDao() {
        // Fast path: once the DAO exists it is returned without taking the lock.
        if (this.daoInstance != null) {
            return this.daoInstance;
        }
        synchronized (this) {
            // The second check inside the lock stops two racing threads from each building a DAO.
            if (this.daoInstance == null) {
                this.daoInstance = new SeldeTixLevelDao(this);
            }
            return this.daoInstance;
        }
    }
}
