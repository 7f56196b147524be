/*
 * Lists the Unblock level packs. It groups the level table by pack, counts the levels in each, and
 * turns each count into a PackItem with a localized title, two pack images and a colour taken from
 * the game type. Choosing a pack opens UnblockPackLevelActivity for that pack's index.
 */
package com.alnobex.games.unblock.ui;

import android.content.res.Resources;
import android.database.Cursor;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.internal.ads.i80;
import com.alnobex.games.unblock.db.UnblockDbManager;

import format.TextFormatter;

import game.GameType;
import game.PackSummary;

import app.ui2.LevelSelectActivity;
import app.ui2.PackItem;

import java.util.ArrayList;
import java.util.Iterator;

import app.level.data.LevelDao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import saiwen.game.syberen.R;

import kotlin.Lazy;

public final class UnblockPackActivity extends LevelSelectActivity {
    public final GameType gameType = GameType.UNBLOCK_ME;

    @Override
    public final void bindItem(PackItem item) {
        startActivity(UnblockPackLevelActivity.companion.s(item.pkgIndex, this));
    }

    @Override
    public final ArrayList getItems() {
        Lazy dbLazy = UnblockDbManager.instanceLazy;
        // The query runs synchronously on the calling thread, and assertNotSuspendingTransaction
        // checks that no suspending transaction is active first.
        LevelDao levelDao = i80.l().levelDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select pkg as pkgIndex,count(id) as levelCount from level group by pkg", 0);
        RoomDatabase database = levelDao._db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList summaries;
        try {
            int count = cursor.getCount();
            summaries = new ArrayList(count);
            while (cursor.moveToNext()) {
                // Columns are read by position in the select order: 0 is pkgIndex and 1 is
                // levelCount.
                int pkgIndex = cursor.getInt(0);
                int levelCount = cursor.getInt(1);
                summaries.add(new PackSummary(pkgIndex, levelCount));
            }
        } finally {
            // The finally block closes the cursor and returns the query object to Room's pool,
            // even if reading fails.
            cursor.close();
            query.release();
        }
        int tS = CollectionsKt.collectionSizeOrDefault(summaries, 10);
        ArrayList arr = new ArrayList(tS);
        Iterator it = summaries.iterator();
        while (it.hasNext()) {
            PackSummary pack = (PackSummary) it.next();
            int pkgIndex = pack.pkgIndex;
            // Pack indexes are 0-based in the table but shown 1-based, so pack 0 gets title number
            // 1 and the images blocks_pkg_1_blur and blocks_pkg_1.
            String strString = getString(R.string.pack_title_format, Integer.valueOf(pkgIndex + 1));
            Resources resources = getResources();
            int index = pack.pkgIndex;
            int number = index + 1;
            // getIdentifier returns 0 when no mipmap with that name exists in the package.
            int identifier = resources.getIdentifier(TextFormatter.concat("blocks_pkg_", number, "_blur"), "mipmap", "saiwen.game.syberen");
            int identifier2 = getResources().getIdentifier("blocks_pkg_" + number, "mipmap", "saiwen.game.syberen");
            // The colour lookup uses the raw pack index, so each pkg value must be a valid index
            // into packColors or this line throws.
            int i = this.gameType.packColors[index];
            arr.add(new PackItem(strString, pkgIndex, identifier, identifier2, i, pack.levelCount));
        }
        return arr;
    }

    @Override
    public final GameType getConfig() {
        return this.gameType;
    }
}
