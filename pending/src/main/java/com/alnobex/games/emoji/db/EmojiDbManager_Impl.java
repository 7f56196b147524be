package com.alnobex.games.emoji.db;

import android.content.Context;

import schema.SchemaDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import persistence.DatabaseConfig;
import persistence.OpenHelperCallback;
import persistence.TableObserver;

import sqlite.HelperConfig;
import sqlite.SqlOpenHelper;

import app.emoji.EmojiLevelDao;

/**
 * Database implementation with a single table and a single lazily created DAO.
 */
public final class EmojiDbManager_Impl extends EmojiDbManager {
    public volatile EmojiLevelDao _emojiLevelDao;

    @Override
    public final List buildMigrations(LinkedHashMap linkedHashMap) {
        // No migrations exist, so there is nothing to step through between schema versions.
        return new ArrayList();
    }

    @Override
    public final TableObserver createTableObserver() {
        // Only table_emoji is observed for changes.
        return new TableObserver(this, new HashMap(0), new HashMap(0), "table_emoji");
    }

    @Override
    public final SqlOpenHelper createOpenHelper(DatabaseConfig configuration) {
        OpenHelperCallback openHelperCallback = new OpenHelperCallback(configuration, new SchemaDelegate(this, 1, 1), "1a534d00ed6bcc92766c91f516cf1411", "0c11104e369d5d053e8c54c0e6a3ec6c");
        Context context = configuration.context;
        HelperConfig helperConfig = new HelperConfig(context, configuration.name, openHelperCallback, false);
        return configuration.helperFactory.create(helperConfig);
    }

    @Override
    public final Set getMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getDaoConverters() {
        HashMap hashMap = new HashMap();
        // The DAO needs no type converters.
        hashMap.put(EmojiLevelDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Double-checked locking, so at most one DAO exists per database. The field is volatile so
     * that other threads see a fully built DAO.
     */
    @Override
    public final EmojiLevelDao getEmojiDao() {
        EmojiLevelDao emojiLevelDao;
        if (this._emojiLevelDao != null) {
            return this._emojiLevelDao;
        }
        synchronized (this) {
            if (this._emojiLevelDao == null) {
                this._emojiLevelDao = new EmojiLevelDao(this);
            }
            emojiLevelDao = this._emojiLevelDao;
        }
        return emojiLevelDao;
    }
}
