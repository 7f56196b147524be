package com.alnobex.games.syberen.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.bridge.CoroutineLauncher;
import app.syberen.level.LevelDao;

import com.alnobex.games.frame.startup.StartUpContext;

import kotlin.Lazy;

/**
 * The Room database of the Syberen levels, the table level built from the asset syberen.db. Its
 * rows have the same columns as Number Syberen's, so both use the same DAO.
 */
public abstract class SyberenDbManager extends RoomDatabase {
    /** Built on first use and shared after that. */
    public static final Lazy instance = CoroutineLauncher.lazy(() -> Room.databaseBuilder(StartUpContext.getContext(),
            SyberenDbManager.class, "syberen").createFromAsset("syberen.db").build());

    public abstract LevelDao levelDao();
}
