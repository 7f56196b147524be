/*
 * Declares the Room database that gives access to the emoji level DAO. A single instance, built
 * lazily by EmojiDbManagerFactory on first use, is held in lazyDatabase.
 */
package com.alnobex.games.emoji.db;

import app.bridge.CoroutineLauncher;

import androidx.room.RoomDatabase;

import app.emoji.EmojiLevelDao;
import app.emoji.EmojiDbManagerFactory;

import kotlin.Lazy;

public abstract class EmojiDbManager extends RoomDatabase {
    public static final Lazy lazyDatabase;

    public abstract EmojiLevelDao getEmojiDao();

    static {
        Lazy value = CoroutineLauncher.lazy(EmojiDbManagerFactory.INSTANCE);
        lazyDatabase = value;
    }
}
