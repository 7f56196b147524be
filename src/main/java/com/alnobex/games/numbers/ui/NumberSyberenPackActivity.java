/*
 * Lists the level packs. One grouped query counts the levels in each pack, and each count becomes
 * a PackItem with a 1-based title, icons looked up by name and a color from the game type. Picking
 * a pack opens the level list for that pack.
 */
package com.alnobex.games.numbers.ui;

import android.content.res.Resources;
import android.database.Cursor;

import ads.AdsHelper;

import com.alnobex.games.numbers.db.NumberSyberenDbManager;

import text.TextFormatter;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import game.GameType;
import game.PackCount;

import kotlin.jvm.internal.Intrinsics;

import app.syberen.level.LevelDao;

import kotlin.collections.CollectionsKt;

import saiwen.game.syberen.R;

import app.ui2.LevelSelectActivity;
import app.ui2.PackItem;

import kotlin.Lazy;

public final class NumberSyberenPackActivity extends LevelSelectActivity {
    public final GameType config;

    public NumberSyberenPackActivity() {
        this.config = GameType.NUMBERS;
    }

    @Override
    public final GameType getConfig() {
        return this.config;
    }

    @Override
    public final ArrayList getItems() {
        Lazy dbLazy = NumberSyberenDbManager.syberenDbLazy;
        LevelDao dao = AdsHelper.getSyberenDb().getLevelDao();
        // The query has zero bind arguments; each row is a pack index and its level count.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select pkg as pkgIndex,count(id) as levelCount from level group by pkg", 0);
        RoomDatabase database = dao.db;
        // Room throws here if called on the main thread, so getItems must run in the background.
        database.assertNotMainThread();
        Cursor cursor = database.query(query, null);
        ArrayList counts;
        try {
            int count = cursor.getCount();
            counts = new ArrayList<>(count);
            while (cursor.moveToNext()) {
                int pkgIndex = cursor.getInt(0);
                int levelCount = cursor.getInt(1);
                counts.add(new PackCount(pkgIndex, levelCount));
            }
        } finally {
            cursor.close();
            query.release();
        }
        int capacity = CollectionsKt.collectionSizeOrDefault(counts, 10);
        ArrayList items = new ArrayList<>(capacity);
        for (PackCount packCount : (ArrayList<PackCount>) counts) {
            int pkgIndex = packCount.pkgIndex;
            // Titles show index + 1, so pack 0 is titled with 1.
            String title = getString(R.string.pack_title_format, Integer.valueOf(pkgIndex + 1));
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.pack_\u2026_format, it.pkgIndex + 1)");
            Resources resources = getResources();
            int index = packCount.pkgIndex;
            int number = index + 1;
            // Resource names are 1-based: pack index 2 looks up slider_pkg_3_blur and
            // slider_pkg_3, and getIdentifier returns 0 when no such mipmap exists.
            int blurIcon = resources.getIdentifier(TextFormatter.concat("slider_pkg_", number, "_blur"), "mipmap", "saiwen.game.syberen");
            int icon = getResources().getIdentifier("slider_pkg_" + number, "mipmap", "saiwen.game.syberen");
            // packColors is indexed by the raw pack index, so it needs an entry for every pack in
            // the table.
            int color = this.config.packColors[index];
            int levelCount = packCount.levelCount;
            items.add(new PackItem(title, pkgIndex, blurIcon, icon, color, levelCount));
        }
        return items;
    }

    @Override
    public final void bindItem(PackItem packItem) {
        Intrinsics.checkNotNullParameter(packItem, "packItem");
        this.startActivity(NumberSyberenPackLevelActivity.launcher.createPackLevelIntent(packItem.pkgIndex, this));
    }
}
