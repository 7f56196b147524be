package com.alnobex.games.shapes.db;

import app.bridge.g_2;

import app.shapes.levels.ShapesDbProvider;
import app.shapes.levels.ShapesLevelDao;

import m4.w_2;

import we.h_2;

public abstract class ShapesDbManager extends w_2 {
    public static final h_2 dbScope = g_2.A(ShapesDbProvider.INSTANCE);

    /**
     * Implemented by ShapesDbManager_Impl, which builds one dao lazily and reuses it.
     */
    public abstract ShapesLevelDao getShapesDao();

}
