package com.alnobex.games.seldetix.db;

import app.bridge.CoroutineLauncher;

import androidx.room.RoomDatabase;

import kotlin.Lazy;

import seldetix.level.SeldeTixDbProvider;
import seldetix.level.SeldeTixLevelDao;

/**
 * Abstract level database; SeldeTixDbManager_Impl supplies the open helper and the level DAO.
 */
public abstract class SeldeTixDbManager extends RoomDatabase {
    public static final Lazy ioScope = CoroutineLauncher.lazy(SeldeTixDbProvider.instance);

    public abstract SeldeTixLevelDao seldeTixDao();
}
