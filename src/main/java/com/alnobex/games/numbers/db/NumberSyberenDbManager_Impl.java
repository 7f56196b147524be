/*
 * Implements the Room database for the level table. It builds the SQLite open helper from the
 * given configuration and registers the table with the invalidation tracker. It hands out one
 * LevelDao per database through double-checked locking. There are no auto-migrations,
 * auto-migration specs or type converters.
 */
package com.alnobex.games.numbers.db;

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

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import app.syberen.level.LevelDao;

public final class NumberSyberenDbManager_Impl extends NumberSyberenDbManager {
   public static final int version = 0;
   public volatile LevelDao _levelDao;

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // No shadow tables or views are tracked, so only the table named "level" is watched for
      // invalidation.
      HashMap tables = new HashMap<String, String>(0);
      HashMap views = new HashMap<String, Set<String>>(0);
      return new InvalidationTracker(this, (Map)tables, (Map)views, "level");
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      SchemaDelegate migrationStep = new SchemaDelegate(this, 1, 3);
      // The two hash strings are the identity hashes Room checks against the ones stored in an
      // existing database file when it opens it.
      RoomOpenHelper delegate = new RoomOpenHelper(config, migrationStep, "b32338bde714c0cb1bd92d898e657538", "b973e1977f1bf5216322411781e58b05");
      Context context = config.context;
      Intrinsics.checkNotNullParameter(context, "context");
      // The two trailing false flags turn off the no-backup directory and data loss on recovery.
      Configuration helperConfig = new Configuration(context, config.name, delegate, false, false);
      return config.sqliteOpenHelperFactory.create(helperConfig);
   }

   @Override
   public final List getAutoMigrations(Map specs) {
      return (List)(new ArrayList());
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return (Set)(new HashSet());
   }

   @Override
   public final Map getRequiredTypeConverters() {
      HashMap converters = new HashMap();
      converters.put(LevelDao.class, Collections.emptyList());
      return (Map)converters;
   }

   @Override
   public final void clearAllTables() {
      // Only the rows of the level table are deleted; the file and schema stay.
      getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `level`");
   }

   @Override
   public final LevelDao getLevelDao() {
      // The fast path reads the volatile field without locking; the lock and the second null check
      // make sure two threads racing here create only one LevelDao.
      if (this._levelDao != null) {
         return this._levelDao;
      }
      LevelDao levelDao;
      synchronized (this) {
         if (this._levelDao == null) {
            this._levelDao = new LevelDao(this);
         }
         levelDao = this._levelDao;
      }
      return levelDao;
   }
}
