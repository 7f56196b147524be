/*
 * Lists the packs of the shapes game. It counts levels per pack directly from table_shapes and
 * turns each pack into a PackItem with a title, two image resource ids, a color and a level count.
 * Tapping an item opens that pack's level list.
 */
package com.alnobex.games.shapes.ui;

import android.content.res.Resources;
import android.database.Cursor;

import app.bridge.GameAppHelper;
import game.GameType;
import app.game.PackInfo;
import app.shapes.levels.ShapesLevelDao;
import app.ui2.LevelSelectActivity;
import app.ui2.PackItem;

import com.alnobex.games.shapes.db.ShapesDbManager;

import h1.a_2;

import java.util.ArrayList;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import kotlin.collections.CollectionsKt;

import saiwen.game.syberen.R;

import kotlin.Lazy;

public final class ShapesPackActivity extends LevelSelectActivity {

    public final GameType mode = GameType.SHAPES;

    @Override
    public final GameType getConfig() {
        return mode;
    }

    @Override
    public final ArrayList getItems() {
        Lazy dbScope = ShapesDbManager.dbScope;
        ShapesLevelDao shapesDao = GameAppHelper.getShapesDb().getShapesDao();
        // Grouping by pkg gives one row per pack holding its index and level count, and the
        // columns are read by position in this select order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select pkg as pkgIndex,count(id) as levelCount from table_shapes group by pkg", 0);
        RoomDatabase db = shapesDao.db;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(query, null);
        ArrayList packInfo;
        try {
            int count = cursor.getCount();
            packInfo = new ArrayList<>(count);
            while (cursor.moveToNext()) {
                int pkgIndex = cursor.getInt(0);
                int levelCount = cursor.getInt(1);
                packInfo.add(new PackInfo(pkgIndex, levelCount));
            }
        } finally {
            // This runs even if reading throws, so the cursor is always closed and the query is
            // returned to Room's pool.
            cursor.close();
            query.release();
        }
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(packInfo, 10));
        for (PackInfo it : (ArrayList<PackInfo>) packInfo) {
            int pkgIndex = it.pkgIndex;
            // Stored pack indices start at 0 but displayed numbers start at 1, so pack 0 gets
            // title number 1 and image names built from 1.
            String title = getString(R.string.pack_title_format, Integer.valueOf(pkgIndex + 1));
            Resources resources = getResources();
            int packNumber = it.pkgIndex + 1;
            // getIdentifier returns 0 when no mipmap has that name, so a missing image yields id 0
            // rather than an error.
            int blurImageId = resources.getIdentifier(a_2.e("fuzzlepuzzle_pkg_", packNumber, "_blur"), "mipmap",
                    "saiwen.game.syberen");
            int imageId = getResources().getIdentifier("fuzzlepuzzle_pkg_" + packNumber, "mipmap", "saiwen.game.syberen");
            items.add(new PackItem(
                    title,
                    pkgIndex,
                    blurImageId,
                    imageId,
                    mode.packColors[it.pkgIndex],
                    it.levelCount
            ));
        }
        return items;
    }

    @Override
    public final void bindItem(PackItem packItem) {
        // Passes the tapped pack's stored, zero-based index.
        startActivity(ShapesPackLevelActivity.Companion.createPackLevelIntent(packItem.pkgIndex, this));
    }

}
