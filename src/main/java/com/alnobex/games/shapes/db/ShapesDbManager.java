/*
 * Abstract Room database whose generated subclass supplies the shapes DAO, plus a shared lazy
 * value built from ShapesDbProvider through CoroutineLauncher.
 */
package com.alnobex.games.shapes.db;

import app.bridge.CoroutineLauncher;

import app.shapes.levels.ShapesDbProvider;
import app.shapes.levels.ShapesLevelDao;

import androidx.room.RoomDatabase;

import kotlin.Lazy;

public abstract class ShapesDbManager extends RoomDatabase {
    public static final Lazy dbScope = CoroutineLauncher.lazy(ShapesDbProvider.INSTANCE);

    public abstract ShapesLevelDao getShapesDao();

}
