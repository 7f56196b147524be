/*
 * Pack selection screen for SWIPE_FILL. getItems runs a grouped query that counts levels per pkg
 * value. It then builds one PackItem per pack, with a title numbered from 1, a blurred image and a
 * full image found by resource name, a color from the category's packColors, and the level count.
 * Choosing a pack starts SeldeTixPackLevelActivity for that pack index.
 */
package com.alnobex.games.seldetix.ui;

import app.bridge.GameAppHelper;

import android.content.res.Resources;
import android.database.Cursor;

import com.alnobex.games.seldetix.db.SeldeTixDbManager;

import strings.TextFormatter;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import game.GameType;
import gametype.PackSummary;

import kotlin.jvm.internal.Intrinsics;

import collectionutil.CollectionUtils;

import saiwen.game.syberen.R;

import app.ui2.LevelSelectActivity;
import app.ui2.PackItem;

import kotlin.Lazy;

import seldetix.level.SeldeTixLevelDao;

public final class SeldeTixPackActivity extends LevelSelectActivity {
    public final GameType category = GameType.SWIPE_FILL;

    @Override // app.ui2.LevelSelectActivity
    public final GameType getConfig() {
        return this.category;
    }

    @Override // app.ui2.LevelSelectActivity
    public final ArrayList getItems() {
        Lazy holder = SeldeTixDbManager.ioScope;
        SeldeTixLevelDao dao = GameAppHelper.getSeldeTixDb().seldeTixDao();
        // The getClass call is a null check on the DAO before its db field is read.
        dao.getClass();
        // The query has one row per distinct pkg and no ORDER BY, so packs come back in whatever
        // order SQLite's grouping produces.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select pkg as pkgIndex,count(id) as levelCount from table_swipe_fill group by pkg", 0);
        RoomDatabase db = dao.db;
        // Room throws here on the main thread unless main-thread queries were enabled, so getItems
        // must run off the main thread.
        db.assertNotMainThread();
        Cursor cursor = db.query(query, null);
        ArrayList<PackSummary> packs;
        try {
            packs = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                packs.add(new PackSummary(cursor.getInt(0), cursor.getInt(1)));
            }
        } finally {
            // The finally block closes the cursor and returns the query to Room's pool even when
            // reading a row throws.
            cursor.close();
            query.release();
        }

        ArrayList levelItems = new ArrayList(CollectionUtils.sizeOf(packs));
        for (PackSummary pack : packs) {
            // Pack indexes start at 0 in the table, so pkgIndex 0 is titled with 1.
            String string = getString(R.string.pack_title_format, pack.pkgIndex + 1);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pack_…_format, it.pkgIndex + 1)");

            int packIndex = pack.pkgIndex;
            Resources resources = getResources();
            int pkgIndex = packIndex + 1;
            // For pkgIndex 2 this looks up the mipmaps "flowfill_pkg_3_blur" and "flowfill_pkg_3";
            // getIdentifier returns 0 when no resource has that name.
            int blurredLevelImageId = resources.getIdentifier(TextFormatter.concat("flowfill_pkg_", pkgIndex, "_blur"),
                    "mipmap", "saiwen.game.syberen");
            int packImageLevelImageId = getResources().getIdentifier("flowfill_pkg_" + pkgIndex,
                    "mipmap", "saiwen.game.syberen");

            // packColors is indexed directly by pkgIndex, so a pack index at or beyond the array's
            // length throws ArrayIndexOutOfBoundsException.
            levelItems.add(new PackItem(
                    string,
                    pack.pkgIndex,
                    blurredLevelImageId,
                    packImageLevelImageId,
                    category.packColors[pack.pkgIndex],
                    pack.levelCount
            ));
        }
        return levelItems;
    }

    @Override
    public final void bindItem(PackItem pkg) {
        Intrinsics.checkNotNullParameter(pkg, "packItem");
        // The Intent built by the level-list companion's s method is opened for the chosen pack
        // index.
        startActivity(SeldeTixPackLevelActivity.companion.s(pkg.pkgIndex, this));
    }
}
