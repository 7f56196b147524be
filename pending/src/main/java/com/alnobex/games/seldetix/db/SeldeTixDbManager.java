package com.alnobex.games.seldetix.db;

import app.bridge.CoroutineLauncher;

import dbcore.BaseDatabase;

import lazyvalue.LazyValue;

import seldetix.level.SeldeTixDbProvider;
import seldetix.level.SeldeTixLevelDao;

/**
 * Abstract level database; SeldeTixDbManager_Impl supplies the open helper and the level DAO.
 */
public abstract class SeldeTixDbManager extends BaseDatabase {
    public static final LazyValue ioScope = CoroutineLauncher.lazy(SeldeTixDbProvider.instance);

    public abstract SeldeTixLevelDao seldeTixDao();
}
