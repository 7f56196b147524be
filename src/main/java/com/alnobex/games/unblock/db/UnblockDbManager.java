/*
 * Declares the Unblock game's Room database, which exposes a level DAO and a shared, lazily
 * created instance built from DatabaseFactory.
 */
package com.alnobex.games.unblock.db;

import app.bridge.CoroutineLauncher;

import app.level.data.DatabaseFactory;
import app.level.data.LevelDao;

import androidx.room.RoomDatabase;

import kotlin.Lazy;

public abstract class UnblockDbManager extends RoomDatabase {
    public static final Lazy instanceLazy = CoroutineLauncher.createLazy(DatabaseFactory.INSTANCE);

    public abstract LevelDao levelDao();
}
