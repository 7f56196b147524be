package com.alnobex.games.emoji.db;

import app.bridge.CoroutineLauncher;

import persistence.AppDatabase;

import app.emoji.EmojiLevelDao;
import app.emoji.EmojiDbManagerFactory;

import core.LazyValue;

public abstract class EmojiDbManager extends AppDatabase {
    /**
     * Built by the factory on first use and shared by every caller after that.
     */
    public static final LazyValue lazyDatabase;

    public abstract EmojiLevelDao getEmojiDao();

    static {
        LazyValue value = CoroutineLauncher.lazy(EmojiDbManagerFactory.INSTANCE);
        lazyDatabase = value;
    }
}
