/*
 * Room's implementation of the shapes database, which covers the single table table_shapes. It
 * builds the SQLite open helper from a schema delegate and two identity hashes, and watches
 * table_shapes for invalidation. It declares no type converters, auto-migrations or migration
 * specs, and hands out one lazily created ShapesLevelDao.
 */
package com.alnobex.games.shapes.db;

import android.content.Context;

import schema.SchemaDelegate;
import app.shapes.levels.ShapesLevelDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ShapesDbManager_Impl extends ShapesDbManager {
  public static final int FLAGS;
  /**
   * Declared volatile so that the unlocked check in getShapesDao sees a fully constructed DAO once
   * another thread has published it.
   */
  public volatile ShapesLevelDao _shapesDao;

  static {
    FLAGS = 0;
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
    // RoomOpenHelper compares the two hash strings with those recorded in the database file, so it
    // can detect a stored schema that does not match this code.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new SchemaDelegate(this, 1, 4), "f0be29a40af74c0a92ee9342e29861dd", "4776e0efd80005447cfe4f50b729f5df");
    final Context _context = config.context;
    final Configuration _sqliteConfig = new Configuration(_context, config.name, _openCallback, false, false);
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap _shadowTablesMap = new HashMap<>(0);
    final HashMap _viewTables = new HashMap<>(0);
    // There are no shadow or view tables, so table_shapes is the only table whose writes
    // invalidate observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_shapes");
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(ShapesLevelDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final void clearAllTables() {
    // Deletes every row but keeps the table and its schema.
    getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `table_shapes`");
  }

  @Override
  public final ShapesLevelDao getShapesDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // check inside synchronized stops two racing threads from each creating a DAO.
    if (_shapesDao != null) {
      return _shapesDao;
    } else {
      synchronized(this) {
        if(_shapesDao == null) {
          _shapesDao = new ShapesLevelDao(this);
        }
        return _shapesDao;
      }
    }
  }
}
