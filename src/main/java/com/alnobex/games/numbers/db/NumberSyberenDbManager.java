/*
 * Declares the Room database that exposes the level DAO, with a shared instance held in a static
 * Lazy built from DatabaseFactory.INSTANCE.
 */
package com.alnobex.games.numbers.db;

import app.bridge.CoroutineLauncher;

import androidx.room.RoomDatabase;

import app.syberen.level.DatabaseFactory;
import app.syberen.level.LevelDao;

import kotlin.Lazy;

public abstract class NumberSyberenDbManager extends RoomDatabase {
    public static final Lazy syberenDbLazy = CoroutineLauncher.lazy(DatabaseFactory.INSTANCE);

    public abstract LevelDao getLevelDao();
}
