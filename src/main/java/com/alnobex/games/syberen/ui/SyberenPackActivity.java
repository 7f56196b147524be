/*
 * Lists the Syberen level packs. A grouped query counts the levels in each pkg of the level table,
 * and each row becomes a PackSummary. Each summary is then mapped to a PackItem with a 1-based
 * title number, a locked and an opened image found by resource name, and the pack color at that
 * pkg index. Picking a pack opens SyberenPackLevelActivity for its pkg index.
 */
package com.alnobex.games.syberen.ui;

import app.bridge.GameAppHelper;

import android.content.res.Resources;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.syberen.level.LevelDao;

import game.GameType;
import game.PackSummary;

import saiwen.game.syberen.R;

import app.ui2.LevelSelectActivity;
import app.ui2.PackItem;

public final class SyberenPackActivity extends LevelSelectActivity {

    public final GameType dispatcher = GameType.SYBEREN;

    @Override
    public final ArrayList getItems() {
        LevelDao dao = GameAppHelper.getSyberenDb().levelDao();
        // The query takes no bind arguments. Room gives out the query object from a pool, so the
        // finally block releases it and closes the cursor even when reading throws.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select pkg as pkgIndex,count(id) as levelCount from level group by pkg", 0);
        RoomDatabase database = dao.db;
        // Room checks that this blocking query is not run inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList summaries;
        try {
            summaries = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int pkgIndex = cursor.getInt(0);
                int levelCount = cursor.getInt(1);
                summaries.add(new PackSummary(pkgIndex, levelCount));
            }
        } finally {
            cursor.close();
            query.release();
        }
        ArrayList result = new ArrayList(summaries.size());
        Iterator it = summaries.iterator();
        while (it.hasNext()) {
            PackSummary summary = (PackSummary) it.next();
            // pkgIndex starts at 0 but is shown from 1: pack 0 gets title number 1 and images
            // syberen_pkg_1_blur and syberen_pkg_1.
            String title = getString(R.string.pack_title_format, summary.pkgIndex + 1);
            Resources resources = getResources();
            int i = summary.pkgIndex + 1;
            // getIdentifier returns 0 when the package has no mipmap of that name.
            int lockedImgResId = resources.getIdentifier("syberen_pkg_" + i + "_blur", "mipmap", "saiwen.game.syberen");
            Resources res = getResources();
            int openedImgResId = res.getIdentifier("syberen_pkg_" + i, "mipmap", "saiwen.game.syberen");
            // packColors is indexed by the 0-based pkgIndex, so a pkg value past the end of the
            // array throws ArrayIndexOutOfBoundsException.
            PackItem item = new PackItem(title, summary.pkgIndex, lockedImgResId, openedImgResId, this.dispatcher.packColors[summary.pkgIndex],
                    summary.levelCount);
            result.add(item);
        }
        return result;
    }

    @Override
    public final void bindItem(PackItem packItem) {
        this.startActivity(SyberenPackLevelActivity.launcher.packIntent(packItem.pkgIndex, this));
    }

    @Override
    public final GameType getConfig() {
        return this.dispatcher;
    }

}
