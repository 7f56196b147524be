package com.alnobex.games.numbers.db;

import app.bridge.CoroutineLauncher;

import storage.KlotskiDatabase;

import levels.DbFactory;
import levels.LevelDao;

import lazy.LazyValue;

public abstract class NumberSyberenDbManager extends KlotskiDatabase {
    /**
     * Shared database instance, built on first access through DbFactory and reused afterwards.
     */
    public static final LazyValue syberenDbLazy = CoroutineLauncher.lazy(DbFactory.INSTANCE);

    public abstract LevelDao getLevelDao();
}
