package com.alnobex.games.numbers.db;

import android.content.Context;

import migration.MigrationStep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import storage.ChangeTracker;
import storage.DbConfig;
import storage.OpenHelperDelegate;

import sqlite.FrameworkSqlOpenHelper;
import sqlite.SqlOpenHelper;

import checks.Intrinsics;

import levels.LevelDao;

public final class NumberSyberenDbManager_Impl extends NumberSyberenDbManager {
   public static final int version = 0;
   public volatile LevelDao _levelDao;

   @Override
   public final ChangeTracker createChangeTracker() {
      HashMap tables = new HashMap<String, String>(0);
      HashMap views = new HashMap<String, Set<String>>(0);
      // Only the "level" table is tracked for changes; both the shadow-table and view maps are
      // empty.
      return new ChangeTracker(this, (Map)tables, (Map)views, "level");
   }

   @Override
   public final SqlOpenHelper createOpenHelper(DbConfig config) {
      MigrationStep migrationStep = new MigrationStep(this, 1, 3);
      OpenHelperDelegate delegate = new OpenHelperDelegate(config, migrationStep, "b32338bde714c0cb1bd92d898e657538", "b973e1977f1bf5216322411781e58b05");
      Context context = config.context;
      Intrinsics.checkNotNullParameter(context, "context");
      FrameworkSqlOpenHelper helperConfig = new FrameworkSqlOpenHelper(context, config.name, delegate, false);
      return config.factory.create(helperConfig);
   }

   @Override
   public final List getAutoMigrations(LinkedHashMap specs) {
      return (List)(new ArrayList());
   }

   @Override
   public final Set getAutoMigrationSpecs() {
      return (Set)(new HashSet());
   }

   @Override
   public final Map getRequiredTypeConverters() {
      HashMap converters = new HashMap();
      // LevelDao is registered with an empty converter list, so it needs no type converters.
      converters.put(LevelDao.class, Collections.emptyList());
      return (Map)converters;
   }

   @Override
   public final LevelDao getLevelDao() {
      // The volatile field lets this unlocked read return an existing DAO without taking the lock.
      if (this._levelDao != null) {
         return this._levelDao;
      }
      LevelDao levelDao;
      synchronized (this) {
         // Checked again under the lock so that two threads passing the first check create only
         // one DAO.
         if (this._levelDao == null) {
            this._levelDao = new LevelDao(this);
         }
         levelDao = this._levelDao;
      }
      return levelDao;
   }
}
