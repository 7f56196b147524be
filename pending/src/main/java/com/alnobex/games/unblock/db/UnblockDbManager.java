package com.alnobex.games.unblock.db;

import app.bridge.CoroutineLauncher;

import app.level.data.DatabaseFactory;
import app.level.data.LevelDao;

import persistence.SqlDatabase;

import values.LazyValue;

public abstract class UnblockDbManager extends SqlDatabase {
    public static final LazyValue instanceLazy = CoroutineLauncher.createLazy(DatabaseFactory.INSTANCE);

    /**
     * Entry point for level queries; the generated subclass creates and caches one instance.
     */
    public abstract LevelDao levelDao();
}
