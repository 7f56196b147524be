package com.alnobex.games.seldetix.db;

import android.content.Context;

import dbhelper.OpenHelperDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dbcore.DatabaseConfig;
import dbcore.DbOpenHelper;
import dbcore.TableTracker;

import sqlitehelper.OpenHelper;
import sqlitehelper.OpenHelperConfiguration;

import nullcheck.NullChecks;

import seldetix.level.SeldeTixLevelDao;

public final class SeldeTixDbManager_Impl extends SeldeTixDbManager {
    public static final int DB_VERSION = 0;
    public volatile SeldeTixLevelDao daoInstance;

    @Override // dbcore.BaseDatabase
    public final OpenHelper createOpenHelper(DatabaseConfig configuration) {
        DbOpenHelper openHelper = new DbOpenHelper(configuration, new OpenHelperDelegate(this, 1, 5), "11a11f20989cdc47b1ab6cfede3c3800", "ea2d394b04b543c10ca5ea6ca347a809");
        Context context = configuration.context;
        // The context must be non-null before the SQLite configuration is built.
        NullChecks.checkParameter(context, "context");
        OpenHelperConfiguration sqliteConfig = new OpenHelperConfiguration(context, configuration.name, openHelper, false);
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override // dbcore.BaseDatabase
    public final TableTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Only table_swipe_fill is tracked, with no shadow or view tables, so observers are
        // notified just for that table.
        return new TableTracker(this, shadowTablesMap, viewTables, "table_swipe_fill");
    }

    @Override // dbcore.BaseDatabase
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // The level DAO needs no type converters, hence the empty list.
        map.put(SeldeTixLevelDao.class, Collections.emptyList());
        return map;
    }

    @Override // dbcore.BaseDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration specs and no auto-migrations are declared, so none run.
        return new HashSet();
    }

    @Override // dbcore.BaseDatabase
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override // com.alnobex.games.seldetix.db.SeldeTixDbManager
    public final SeldeTixLevelDao seldeTixDao() {
        // Fast path: the volatile field lets callers skip the lock once the DAO exists.
        if (this.daoInstance != null) {
            return this.daoInstance;
        }
        synchronized (this) {
            // Second check under the lock, so two threads racing past the first check still create
            // only one DAO.
            if (this.daoInstance == null) {
                this.daoInstance = new SeldeTixLevelDao(this);
            }
            return this.daoInstance;
        }
    }
}
